// Stand-in for the VPN Gate API server, which can't be reached here. It serves GET <base>/iphone/
// the way the real API lists its servers: a "*vpn_servers" line, the column header, one row a
// server with its OpenVPN config in Base64, and a closing "*". The servers and their configs come
// from a small data file (servers.txt beside this file).
//
// Run from the project's root: java stubs/vpngate/VpnGateServer.java [port] [data file]
// It listens on 127.0.0.1 only; point the app at it with -Dvpngate.api.url=http://127.0.0.1:PORT/api/
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;

public class VpnGateServer {
    static final String HEADER = "#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions,"
            + "Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/vpngate/servers.txt");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/iphone/", exchange -> {
            byte[] body = list(Files.readAllLines(data)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("VPN Gate stand-in at http://127.0.0.1:" + port + "/api/iphone/");
    }

    /**
     * The data file holds one block a server, blocks parted by blank lines: a line with the first
     * fourteen columns, then the server's OpenVPN config. Lines starting with # are comments.
     */
    static String list(List<String> lines) {
        StringBuilder out = new StringBuilder("*vpn_servers\r\n").append(HEADER).append("\r\n");
        String columns = null;
        StringBuilder config = new StringBuilder();
        for (String line : lines) {
            if (line.startsWith("#")) continue;
            if (line.isBlank()) {
                row(out, columns, config);
                columns = null;
                config.setLength(0);
            } else if (columns == null) {
                columns = line;
            } else {
                config.append(line).append("\r\n");
            }
        }
        row(out, columns, config);
        return out.append("*\r\n").toString();
    }

    static void row(StringBuilder out, String columns, StringBuilder config) {
        if (columns == null) return;
        String base64 = Base64.getEncoder().encodeToString(config.toString().getBytes(StandardCharsets.UTF_8));
        out.append(columns).append(',').append(base64).append("\r\n");
    }
}
