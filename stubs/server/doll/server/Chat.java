/*
 * Stand-in for the app's server: the rooms' chat and presence over socket.io (netty-socketio,
 * Engine.IO 3, long polling). The app reaches it at the API's own address: DollServer relays
 * /socket.io/ here. Every event goes to everyone in the room named by tagRid, sender included.
 * A round whose player has left the room ends once its claw has dropped: the machine is free and
 * the room hears onLeaveGame, as when a player cancels.
 */
package doll.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Chat {
    private final SocketIOServer io;
    private final int port;
    private final State state;
    /** What each connection's joinRoom gave: its room (tagRid), uid and nickname. */
    private final Map<UUID, Map<String, Object>> joined = new ConcurrentHashMap<>();

    Chat(State state) throws IOException {
        this.state = state;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.POLLING);
        config.setHttpCompression(false);
        io = new SocketIOServer(config);
        for (String event : new String[]{"joinRoom", "chatRoom", "onPlayGame", "onLeaveGame"}) {
            io.addEventListener(event, Map.class, (client, data, ack) -> {
                String room = String.valueOf(data.get("tagRid"));
                if ("joinRoom".equals(event)) {
                    client.joinRoom(room);
                    joined.put(client.getSessionId(), data);
                }
                send(event, room, data);
            });
        }
        io.addEventListener("outRoom", Map.class, (client, data, ack) -> leave(client));
        io.addDisconnectListener(this::leave);
        io.start();
    }

    private void leave(SocketIOClient client) {
        Map<String, Object> who = joined.remove(client.getSessionId());
        if (who == null) return;
        String room = String.valueOf(who.get("tagRid"));
        client.leaveRoom(room);
        send("outRoom", room, who);
        synchronized (state) {
            settle(state.room(room));
        }
    }

    /** Frees the machine when its player has left the room and the claw of their round has dropped. */
    void settle(State.Room room) {
        if (room == null || room.player == 0) return;
        String roomId = String.valueOf(room.roomId);
        String player = String.valueOf(room.player);
        for (Map<String, Object> who : joined.values()) {
            if (roomId.equals(String.valueOf(who.get("tagRid"))) && player.equals(String.valueOf(who.get("uid")))) return;
        }
        State.Round round = Game.last(state, state.account(player), roomId);
        if (round == null || !round.fetched) return;
        room.player = 0;
        send("onLeaveGame", roomId, Game.map("uid", player, "tagRid", roomId));
    }

    private void send(String event, String room, Map<String, Object> data) {
        Map<String, Object> payload = new LinkedHashMap<>(data);
        payload.put("onlineCount", viewers(room));
        io.getRoomOperations(room).sendEvent(event, payload);
    }

    int viewers(String room) {
        return io.getRoomOperations(room).getClients().size();
    }

    /** Netty's graceful shutdown takes seconds: it runs in the background. */
    void stop() {
        new Thread(io::stop).start();
    }

    /** Passes one polling request of the app's socket on to the socket.io server. */
    void relay(HttpExchange exchange) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + exchange.getRequestURI()).openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getKey().equalsIgnoreCase("Host") && !header.getKey().equalsIgnoreCase("Content-Length")) {
                connection.setRequestProperty(header.getKey(), String.join(",", header.getValue()));
            }
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body);
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] answer = in == null ? new byte[0] : in.readAllBytes();
        String type = connection.getContentType();
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
