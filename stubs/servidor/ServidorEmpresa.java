// Stand-in for the company's attendance server, which can't be had here, and for the office door
// it opens, a device. It answers the calls of the app's ApiService over HTTPS on port 44334 with
// the key that build/aapt.sh makes in target/servidor.jks, and keeps the users, their attendances
// and the clock-in types of stubs/datos.json in memory.
package servidor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ServidorEmpresa {
    private static final Gson GSON = new Gson();
    public final JsonObject datos;
    /** Each opening of the door: "usuario yyyy-MM-dd HH:mm:ss". */
    public final List<String> aperturas = new ArrayList<>();
    private final HttpsServer server;

    public ServidorEmpresa() throws Exception {
        datos = GSON.fromJson(new FileReader("stubs/datos.json", StandardCharsets.UTF_8), JsonObject.class);
        char[] clave = "servidor".toCharArray();
        KeyManagerFactory claves = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        claves.init(KeyStore.getInstance(new File("target/servidor.jks"), clave), clave);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(claves.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 44334), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::atender);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        new ServidorEmpresa();
        System.out.println("Servidor de la empresa en https://server.example:44334/");
    }

    public void parar() {
        server.stop(0);
    }

    private void atender(HttpExchange exchange) throws IOException {
        int codigo = 200;
        String respuesta;
        try {
            JsonObject peticion = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            synchronized (this) {
                respuesta = responder(exchange.getRequestURI().getPath().substring(1), peticion);
            }
        } catch (SecurityException e) {
            codigo = 401;
            respuesta = e.getMessage();
        } catch (RuntimeException e) {
            codigo = 400;
            respuesta = "Petición no válida: " + e;
        }
        byte[] cuerpo = respuesta.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", codigo == 200 ? "application/json" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(codigo, cuerpo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(cuerpo);
        }
    }

    private String responder(String ruta, JsonObject peticion) {
        if (ruta.equals("login")) {
            JsonObject usuario = buscar(peticion, "usuario_app", "password_app", "Usuario o contraseña incorrectos");
            if (!usuario.has("client_id")) {
                usuario.addProperty("client_id", UUID.randomUUID().toString());
                usuario.addProperty("client_secret", UUID.randomUUID().toString());
            }
            return sinPassword(usuario);
        }
        JsonObject usuario = buscar(peticion, "client_id", "client_secret", "Credenciales no válidas: vuelve a iniciar sesión");
        String ahora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        switch (ruta) {
            case "usuarios":
                usuario.add("nombre", peticion.get("nombre"));
                usuario.add("usuario_app", peticion.get("usuario_app"));
                usuario.add("email", peticion.get("email"));
                // An empty new password keeps the old one
                if (!peticion.get("password_app").getAsString().isEmpty()) {
                    usuario.add("password_app", peticion.get("password_app"));
                }
                return sinPassword(usuario);
            case "asistencias":
                JsonArray suyas = new JsonArray();
                for (JsonElement asistencia : datos.getAsJsonArray("asistencias")) {
                    if (asistencia.getAsJsonObject().get("usuario").equals(usuario.get("usuario"))) {
                        suyas.add(asistencia);
                    }
                }
                return suyas.toString();
            case "tiposFichaje":
                return datos.get("tiposFichaje").toString();
            case "fichajes":
                JsonArray asistencias = datos.getAsJsonArray("asistencias");
                JsonObject nueva = new JsonObject();
                nueva.addProperty("IDENTI", asistencias.size() + 1);
                for (String campo : new String[]{"codemp", "codcli", "usuario", "geruser"}) {
                    nueva.add(campo, usuario.get(campo));
                }
                nueva.addProperty("fecha", ahora.substring(0, 10));
                nueva.addProperty("hora", ahora.substring(11));
                nueva.addProperty("fechacreacionregistro", ahora);
                nueva.add("tipoasistencia", peticion.get("tipofichaje"));
                nueva.add("tipo_fichaje", peticion.get("tipofichaje"));
                for (String campo : new String[]{"lugarinternoempresa", "tipolugar", "descripcion", "latitud", "longitud", "precision"}) {
                    nueva.add(campo, peticion.get(campo));
                }
                asistencias.add(nueva);
                return "{}";
            case "puerta":
                aperturas.add(usuario.get("usuario").getAsString() + " " + ahora);
                System.out.println("Puerta abierta para " + aperturas.get(aperturas.size() - 1));
                return "{}";
            default:
                throw new IllegalArgumentException(ruta);
        }
    }

    /** The user whose two values match the request's; none refuses the call with the message. */
    private JsonObject buscar(JsonObject peticion, String clave, String secreto, String mensaje) {
        for (JsonElement elemento : datos.getAsJsonArray("usuarios")) {
            JsonObject usuario = elemento.getAsJsonObject();
            if (peticion.has(clave) && peticion.get(clave).equals(usuario.get(clave))
                    && peticion.has(secreto) && peticion.get(secreto).equals(usuario.get(secreto))) {
                return usuario;
            }
        }
        throw new SecurityException(mensaje);
    }

    private static String sinPassword(JsonObject usuario) {
        JsonObject copia = usuario.deepCopy();
        copia.remove("password_app");
        return copia.toString();
    }
}
