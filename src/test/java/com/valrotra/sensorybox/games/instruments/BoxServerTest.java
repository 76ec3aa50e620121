/*
 * Drives the box server over loopback TCP to show that a request throwing inside processRequest
 * closes only its own connection while the server keeps accepting new ones.
 */
package com.valrotra.sensorybox.games.instruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class BoxServerTest {

    @Test
    public void repliesOverTcpAndOutlivesARequestThatThrows() throws IOException {
        // setup() resumes the activity, and onResume binds the port before returning, so a
        // connection made right away waits in the backlog until accept picks it up.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        int port = controller.get().getResources().getInteger(R.integer.sensory_box_port);
        try {
            assertEquals("572", exchange(port, "1,OtherAPK,x"));
            // MainActivity reads request[1], which this request lacks: only its connection ends.
            assertNull(exchange(port, "2"));
            assertEquals("572", exchange(port, "3,OtherAPK,x"));
        } finally {
            // Closes the server socket, freeing the port for the next test.
            controller.pause();
        }
    }

    /**
     * Uses a fresh socket for each request, so one closed connection cannot affect the next
     * exchange.
     */
    private static String exchange(int port, String request) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
             BufferedReader replies = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
            new PrintWriter(socket.getOutputStream(), true).println(request);
            // Returns null when the server closes the connection without replying, which the
            // second request relies on.
            return replies.readLine();
        }
    }
}
