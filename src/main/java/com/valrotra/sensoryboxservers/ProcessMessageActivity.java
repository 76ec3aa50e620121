/*
 * Runs one accept thread per resume and one thread per connection, and all of them share the
 * connections set with onPause on the main thread. onPause closes the server socket first, which
 * ends the accept loop, and then closes each open connection, which ends its read loop. Subclasses
 * supply processRequest, so it must tolerate concurrent calls from several connection threads.
 */
package com.valrotra.sensoryboxservers;

import android.app.Activity;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An activity that the sensory box drives. Between onResume and onPause it listens on the port
 * of R.integer.sensory_box_port: each line that the box sends is one request, split on commas,
 * and processRequest's reply goes back as one line. processRequest runs on the connection's
 * thread. A request that throws ends its connection only.
 */
public abstract class ProcessMessageActivity extends Activity {
    public static boolean debugMode = false;
    /**
     * Takes the concrete subclass's name, so each activity logs under its own tag.
     */
    protected final String TAG = getClass().getSimpleName();

    private ServerSocket serverSocket;
    /**
     * A concurrent set, because the accept thread adds to it, connection threads remove from it
     * and onPause iterates it.
     */
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();

    public abstract String processRequest(String[] request);

    @Override
    protected void onResume() {
        super.onResume();
        // The thread captures this local, so its loop keeps checking its own socket even after a
        // later resume replaces serverSocket.
        final ServerSocket server;
        try {
            // If binding fails, for example because the port is taken, the method logs and returns
            // and no server runs until the next resume.
            server = new ServerSocket(getResources().getInteger(R.integer.sensory_box_port));
        } catch (IOException e) {
            Log.e(TAG, "onResume: the box server could not start", e);
            return;
        }
        serverSocket = server;
        new Thread(() -> {
            // After onPause closes the socket, accept throws, the catch logs the failure and the
            // closed check then ends the loop.
            while (!server.isClosed()) {
                try {
                    Socket connection = server.accept();
                    connections.add(connection);
                    new Thread(() -> serve(connection), "box-connection").start();
                } catch (IOException e) {
                    Log.i(TAG, "box server stopped: " + e.getMessage());
                }
            }
        }, "box-server").start();
    }

    private void serve(Socket connection) {
        try (Socket socket = connection;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
            String line;
            while ((line = in.readLine()) != null) {
                if (debugMode) {
                    Log.d(TAG, "request: " + line);
                }
                // String.split drops trailing empty fields, so "2,App,loadGame," becomes three
                // fields. Autoflush sends each reply as soon as it is printed.
                out.println(processRequest(line.split(",")));
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "box connection ended", e);
        } finally {
            connections.remove(connection);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (serverSocket != null) {
                // Closing the server socket unblocks accept; connections already accepted stay
                // open until the loop below closes them.
                serverSocket.close();
            }
            for (Socket connection : connections) {
                // The set's iterator tolerates the concurrent removals in serve, and closing a
                // socket makes its readLine throw, which ends serve.
                connection.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "onPause: closing the box server", e);
        }
    }
}
