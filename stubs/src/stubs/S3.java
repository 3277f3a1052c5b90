// Stand-in for Amazon S3 (path-style PUT of an object), started by Backend.start(); not the real service.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class S3 implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        int code = 403;
        // Unlike Amazon S3, which verifies the full SigV4 signature, this stub passes a PUT whose
        // Authorization header merely names the seeded key, and every other method gets 403.
        if (exchange.getRequestMethod().equals("PUT") && auth.contains("Credential=" + Backend.accessKey() + "/")) {
            if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(exchange.getRequestHeaders().getFirst("x-amz-content-sha256")))
                body = unchunk(body);
            Path file = Paths.get("target/s3" + exchange.getRequestURI().getPath());
            Files.createDirectories(file.getParent());
            Files.write(file, body);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            code = 200;
        }
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }

    /** Frames "<hex size>;chunk-signature=...\r\n<data>\r\n", the last of size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (true) {
            int end = pos;
            while (body[end] != '\r') end++;
            int size = Integer.parseInt(new String(body, pos, end - pos, StandardCharsets.US_ASCII).split(";")[0], 16);
            if (size == 0) return out.toByteArray();
            out.write(body, end + 2, size);
            pos = end + 2 + size + 2;
        }
    }

    private static String md5(byte[] bytes) throws IOException {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
