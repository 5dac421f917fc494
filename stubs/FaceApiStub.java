/*
 * A stand-in for the face service, for running the app on this machine only: it is not the real
 * service and recognises no faces. It takes the detect call as the app sends it and derives the
 * emotion scores from the image it gets: happiness from its mean brightness, sadness from the rest.
 * A single-colour image has no face. Run: java stubs/FaceApiStub.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.imageio.ImageIO;

public class FaceApiStub {
  public static void main(String[] args) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
    server.createContext("/detect", FaceApiStub::detect);
    server.start();
    System.out.println("Face service stand-in on http://127.0.0.1:" + args[0] + "/");
  }

  static void detect(HttpExchange exchange) throws IOException {
    String key = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
    if (key == null || key.isEmpty()) {
      send(exchange, 401, error("401", "Access denied due to missing subscription key."));
      return;
    }
    BufferedImage image = ImageIO.read(exchange.getRequestBody());
    if (image == null) {
      send(exchange, 400, error("InvalidImage", "Decoding error, image format unsupported."));
      return;
    }
    double sum = 0;
    boolean oneColour = true;
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        int rgb = image.getRGB(x, y);
        oneColour &= rgb == image.getRGB(0, 0);
        sum += ((rgb >> 16 & 0xFF) + (rgb >> 8 & 0xFF) + (rgb & 0xFF)) / 3.0;
      }
    }
    if (oneColour) {
      send(exchange, 200, "[]");
      return;
    }
    double happiness = sum / (image.getWidth() * image.getHeight()) / 255;
    send(exchange, 200, String.format(Locale.ROOT, "[{\"faceId\":\"%s\",\"faceRectangle\":{\"top\":0,\"left\":0,"
        + "\"width\":%d,\"height\":%d},\"faceAttributes\":{\"emotion\":{\"happiness\":%.3f,\"sadness\":%.3f}}}]",
        java.util.UUID.randomUUID(), image.getWidth(), image.getHeight(), happiness, 1 - happiness));
  }

  static String error(String code, String message) {
    return "{\"error\":{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}}";
  }

  static void send(HttpExchange exchange, int status, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
