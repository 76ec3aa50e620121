package com.valrotra.sensoryboxservers;

/**
 * What both modes share: reading a box request and the reply codes. A request is
 * {number, app name, method, argument}.
 */
public class SensoryBoxMethods {
    public static final String REPLY_DONE = "570";
    public static final String REPLY_UNKNOWN_METHOD = "571";
    public static final String REPLY_CORRECT = "573";
    public static final String REPLY_WRONG = "574";

    private static final int METHOD_INDEX = 2;
    private static final int ARGUMENT_INDEX = 3;

    /**
     * The method that the request names, or null when it names none.
     */
    public String getMethodName(String[] request) {
        return request.length > METHOD_INDEX ? request[METHOD_INDEX] : null;
    }

    /**
     * The method's argument, or null when the request has none.
     */
    public String getArgument(String[] request) {
        return request.length > ARGUMENT_INDEX ? request[ARGUMENT_INDEX] : null;
    }
}
