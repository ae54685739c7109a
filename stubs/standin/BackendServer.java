// Stand-in for the app's backend (backend.example, service.example, api.example), which cannot
// be had here. An HTTPS server on 127.0.0.1:443 with the certificate of stubs/backend.p12; the
// JVM option -Djdk.net.hosts.file=stubs/hosts points the three names at it. It keeps in memory
// the accounts that registration gives it and answers the app's form posts from them, each
// answer as {"response":[{...}]}.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers each request by parsing its URL-encoded form, taking the call name from the path after
 * the context prefix, and wrapping the single JSONObject from answer in the response array. answer
 * keys everything on the posted email: registration stores a new account only for an email not yet
 * held, while every other call first needs a stored account, and get_info must also match the
 * posted password. form drops pairs that have no '=' or an empty name.
 */
public class BackendServer implements HttpHandler {
	private static final String PATH = "/call_security/welcome/";

	/** Accounts by email: username, email, phone and password (the master key). */
	public final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<String, Map<String, String>>();
	private HttpsServer server;

	/** Starts serving with the keystore given by javax.net.ssl.trustStore and its password. */
	public BackendServer start() throws Exception {
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext(PATH, this);
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] body;
		try {
			Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String call = exchange.getRequestURI().getPath().substring(PATH.length());
			body = new JSONObject().put("response", new JSONArray().put(answer(call, form))).toString()
					.getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject answer(String call, Map<String, String> form) throws JSONException {
		String email = form.get("email");
		Map<String, String> account = email == null ? null : accounts.get(email);
		JSONObject reply = new JSONObject();
		if (call.equals("registration")) {
			// The app reads this one answer's flag as "sucess".
			if (email == null || account != null) {
				return reply.put("message", "Email already registered").put("sucess", 0);
			}
			account = new HashMap<String, String>();
			account.put("username", form.get("username"));
			account.put("email", email);
			account.put("phone", form.get("phone"));
			account.put("password", form.get("master_key"));
			accounts.put(email, account);
			return reply.put("message", "Registration successful").put("sucess", 1);
		}
		if (account == null) {
			return reply.put("message", "Email not registered").put("success", 0);
		}
		if (call.equals("get_info")) {
			if (!account.get("password").equals(form.get("password"))) {
				return reply.put("message", "Wrong email or password").put("success", 0);
			}
			for (Map.Entry<String, String> field : account.entrySet()) {
				reply.put(field.getKey(), field.getValue());
			}
			return reply.put("success", 1);
		}
		if (call.equals("forget_password")) {
			return reply.put("message", "Your master key has been sent to " + email)
					.put("password", account.get("password")).put("success", 1);
		}
		if (call.equals("update_password")) {
			account.put("password", form.get("password"));
			return reply.put("message", "Master key updated").put("success", 1);
		}
		if (call.equals("update_phone")) {
			account.put("phone", form.get("phone"));
			return reply.put("message", "Phone updated").put("success", 1);
		}
		return reply.put("message", "Unknown request").put("success", 0);
	}

	private static Map<String, String> form(String body) {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}
}
