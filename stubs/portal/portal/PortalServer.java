/*
 * Stand-in for the game's portal server (PortalApi.php) and for Facebook Graph's
 * /me?fields=token_for_business, on 127.0.0.1 at a free port, for the tests and the example game.
 * Requests are told apart by a=userBind and by the fields they carry; signed ones must carry the
 * paramSign of the game's secret. Accounts, visitor and Facebook uids and orders live in
 * memory. What a test may set: the newest version and its Code, the pay route, the refund flag and
 * the price list.
 */
package portal;

import com.Garrelio.sdk.GameSdktools.RequestSigner;
import com.Garrelio.sdk.GameSdktools.StringCipher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PortalServer {

	public final String gameId;
	public final String secret;
	public String newestVersion;
	public String versionCode = "100";
	public String payRoute = "100";
	public String isRefund = "0";
	public String payPackage = "com.example.pay";
	public String payActivity = "com.example.pay.PayActivity";
	public final Map<String, String> prices = new HashMap<String, String>();
	public final Map<String, String> orders = new HashMap<String, String>();
	public final Set<String> delivered = new HashSet<String>();
	private final Map<String, String[]> accounts = new HashMap<String, String[]>();
	private final Map<String, String> visitors = new HashMap<String, String>();
	private final Map<String, String> facebookUids = new HashMap<String, String>();
	private final StringCipher cipher = new StringCipher();
	private final HttpServer server;
	private int lastUid = 10000;

	public PortalServer(String gameId, String secret) throws IOException {
		this.gameId = gameId;
		this.secret = secret;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/PortalApi.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange, false);
			}
		});
		server.createContext("/me", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange, true);
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String url() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange, boolean graph) throws IOException {
		int status = 200;
		String body;
		try {
			Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
			params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), "UTF-8")));
			body = (graph ? graph(params) : portal(params)).toString();
		} catch (Exception e) {
			// Any failure, such as a missing token, gives status 400 with the exception's text as
			// the body, where Graph answers with a JSON error object.
			status = 400;
			body = String.valueOf(e);
		}
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private JSONObject graph(Map<String, String> params) throws Exception {
		String token = params.get("access_token");
		if (token == null || token.isEmpty()) {
			throw new IllegalArgumentException("access_token missing");
		}
		// Any non-empty token is accepted and the fields parameter is ignored; Graph checks the
		// token, returns only the fields asked for, and gives id as a string rather than a number.
		return new JSONObject().put("id", token.hashCode()).put("token_for_business", "business-" + token);
	}

	private synchronized JSONObject portal(Map<String, String> p) throws Exception {
		String kind = "userBind".equals(p.remove("a")) ? "bind"
				: p.containsKey("signature") ? "purchase"
				: p.containsKey("cpOrderId") ? "order"
				: p.containsKey("roleId") ? "role"
				: p.containsKey("version") ? "version"
				: p.containsKey("token") ? "facebook"
				: p.containsKey("userName") ? (p.containsKey("deviceId") ? "register" : "login")
				: p.containsKey("deviceId") ? "visitor"
				: p.containsKey("userId") ? "redPoint" : "privacy";
		if (!gameId.equals(p.get("gameId"))) {
			return refuse("unknown game");
		}
		if (!kind.equals("redPoint") && !kind.equals("privacy")) {
			Map<String, String> signed = new HashMap<String, String>(p);
			String paramSign = signed.remove("paramSign");
			signed.remove("packKeyHash");
			if (!RequestSigner.sign(signed, secret).equals(paramSign)) {
				return refuse("bad sign");
			}
		}
		String name = p.get("userName");
		String[] account = accounts.get(name);
		String userId = p.get("userId");
		if (kind.equals("login")) {
			if (account == null) {
				return refuse("賬號不存在");
			}
			return account[0].equals(cipher.decrypt(p.get("pwd"))) ? uid(account[1]) : refuse("密碼錯誤");
		} else if (kind.equals("register") || kind.equals("bind")) {
			if (account != null) {
				return refuse("賬號已存在");
			}
			String uid = kind.equals("register") ? newUid() : visitors.get(p.get("deviceId"));
			if (uid == null) {
				return refuse("遊客賬號不存在");
			}
			accounts.put(name, new String[] {cipher.decrypt(p.get("pwd")), uid});
			return uid(uid);
		} else if (kind.equals("visitor")) {
			if (!visitors.containsKey(p.get("deviceId"))) {
				visitors.put(p.get("deviceId"), newUid());
			}
			return uid(visitors.get(p.get("deviceId")));
		} else if (kind.equals("facebook")) {
			if (!facebookUids.containsKey(p.get("token"))) {
				facebookUids.put(p.get("token"), newUid());
			}
			return uid(facebookUids.get(p.get("token")));
		} else if (kind.equals("privacy")) {
			return ok().put("url", cipher.encrypt(url() + "privacy.html"));
		} else if (kind.equals("version")) {
			if (newestVersion == null || newestVersion.equals(p.get("version"))) {
				return refuse("已是最新版本");
			}
			return ok().put("Code", versionCode).put("message", "新版本 " + newestVersion).put("btnOk", "更新")
					.put("cancelBtn", "下次再說").put("packname", p.get("packname"));
		} else if (kind.equals("redPoint")) {
			return flags(userId);
		} else if (kind.equals("role")) {
			JSONObject flags = flags(userId);
			if (flags.has("msg")) {
				return flags;
			}
			return flags.put("isRefund", isRefund).put("gameflag", "1")
					.put("cusBase", cipher.encrypt(url() + "service.html")).put("gameBaseUrl", url());
		} else if (kind.equals("order")) {
			String sku = p.get("sku");
			if (!prices.containsKey(sku) || p.get("packKeyHash") == null || p.get("packKeyHash").isEmpty()) {
				return refuse("訂單無效");
			}
			orders.put(p.get("cpOrderId"), userId + "/" + sku);
			String payUrl = cipher.encrypt(url() + "pay.html?order=" + p.get("cpOrderId"));
			return ok().put("Code", payRoute).put("sdkSku", sku).put("url", payUrl)
					.put("packname", cipher.encrypt(payPackage)).put("packActivity", cipher.encrypt(payActivity))
					.put("installText", cipher.encrypt("請先安裝支付應用")).put("paySdkSku", sku);
		}
		String cpOrderId = p.get("cpOrderId");
		if (!(userId + "/" + p.get("sku")).equals(orders.get(cpOrderId)) || !delivered.add(cpOrderId)) {
			return refuse("訂單無效或已發貨");
		}
		return ok().put("price", prices.get(p.get("sku")));
	}

	private JSONObject flags(String userId) throws Exception {
		if (!visitors.containsValue(userId) && !facebookUids.containsValue(userId) && !hasAccount(userId)) {
			return refuse("用戶不存在");
		}
		return ok().put("logoflag", "1").put("cusflag", "0");
	}

	private boolean hasAccount(String userId) {
		for (String[] account : accounts.values()) {
			if (account[1].equals(userId)) {
				return true;
			}
		}
		return false;
	}

	private String newUid() {
		return String.valueOf(++lastUid);
	}

	private JSONObject uid(String uid) throws Exception {
		return ok().put("Sdkuid", uid);
	}

	private JSONObject ok() throws Exception {
		return new JSONObject().put("Status", "1");
	}

	private JSONObject refuse(String msg) throws Exception {
		return new JSONObject().put("Status", "0").put("msg", msg);
	}

	private static Map<String, String> parse(String form) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (form != null && !form.isEmpty()) {
			for (String pair : form.split("&")) {
				int eq = pair.indexOf('=');
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}
}
