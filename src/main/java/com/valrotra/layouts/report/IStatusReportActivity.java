package com.valrotra.layouts.report;

/**
 * Marks an activity that reports its status. The app only names this type.
 */
public interface IStatusReportActivity {
}
