/*
 * Stand-in for the sensory box, a device: a command-line client that connects to the app on this
 * machine, sends each line of its standard input as one request and prints each reply.
 * Run: java stubs/box/SensoryBox.java [port]   (the port defaults to 5050, R.integer.sensory_box_port)
 */

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class SensoryBox {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5050;
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
             BufferedReader replies = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter requests = new PrintWriter(socket.getOutputStream(), true);
             BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = input.readLine()) != null) {
                requests.println(line);
                String reply = replies.readLine();
                if (reply == null) {
                    System.out.println("(the app closed the connection)");
                    return;
                }
                System.out.println(line + " -> " + reply);
            }
        }
    }
}
