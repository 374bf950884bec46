// Stand-in for the app's own backend, which can't be had here: a small HTTP server answering the calls the app makes
// to .../drivingServcie/rest/driving_json/{jjxc,service,Default,duibaserver}.ashx (every host name in stubs/hosts points
// here). It checks the time and the sign that DateUtil/RandomUtil add, serves the network time, and computes its answers
// from stubs/backend/seed.json and from what earlier requests wrote (kept in memory only).
// Alone: java -cp <classes>:<fastjson.jar> backend.Backend  (-Dbackend.port=12345 -Dbackend.seed=stubs/backend/seed.json)
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Backend {
    static final long TIME_WINDOW_MS = 10 * 60 * 1000L;
    static final int PAGE = 10;
    static final String VIP = "人中龙凤";
    static final String UPLOADS = "http://api.example:12345/upload/";
    /** The fixed sign that the app's image uploads carry (UploadImg is signed with it, not with the query's MD5). */
    static final String UPLOAD_SIGN = "YOUR_SIGN";
    /** Named methods whose callers read Result as an array; the others read Result as an object. */
    static final Set<String> ARRAY_RESULT = new HashSet<>(Arrays.asList("GetTopImgInfo", "GetTalkComment", "GetJXList",
            "GetUserProcessInfo", "GetFavourableInfo", "GetMyCircle", "UploadUserLogs"));
    /** Methods whose callers read a head (the others read Result or their own keys). */
    static final Set<String> HEAD_FORM = new HashSet<>(Arrays.asList("JJApp", "self", "UploadImg", "UpdatePwd", "SetJX"));
    /** Calls the app sends without a sign. */
    static final Set<String> UNSIGNED = new HashSet<>(Arrays.asList("GetServerTime", "queryStudentInfo", "jiaojuan"));
    /** User fields the server keeps to itself. */
    static final Set<String> PRIVATE = new HashSet<>(Arrays.asList("password", "follows", "signed", "coin", "process", "coinlog", "likes", "photos", "stolen", "voters"));
    /** Procedures that list the rows of one seed table (filtered by the parms the rows carry, paged by index). */
    static final Map<String, String> LISTS = new HashMap<>();

    static {
        String[] l = {"prc_app_getzzkimage", "zzkimage", "prc_app_getadweb", "adweb", "prc_app_gethomemenu", "homemenu",
                "prc_app_xcmenu", "xcmenu", "prc_app_getxcimage", "xcimage", "prc_app_getgonglue", "gonglue",
                "prc_app_getvideo", "videos", "prc_app_talknews", "talknews", "prc_app_gettalkmenu", "talkmenu",
                "prc_app_GetUserTalkToJXList", "schoolcomments", "prc_app_getcxbb", "classtypes",
                "prc_app_getjxteacher", "teachers",
                "prc_app_getgoodstype", "goodstype", "prc_app_getgoodsbytype", "goods", "prc_app_getgifttype", "gifttypes",
                "prc_app_zzkreason", "zzkreason", "prc_app_zzkapplylist", "claims", "prc_app_getfeedback", "feedback",
                "prc_app_jxtuji", "schoolimages", "prc_app_latereg", "signups", "prc_app_getJXQuestionList", "questions",
                "prc_app_getteam", "teams", "prc_app_getteampeople", "teampeople", "prc_app_getticheng", "ticheng",
                "prc_app_getJXQuestionAnswer", "answers", "prc_app_getresearch", "research", "prc_app_getusertask", "tasks",
                "prc_app_getuserorder", "orders", "prc_app_getxiaofei", "xiaofei", "prc_app_getmoneyinfo", "moneyinfo",
                "prc_app_getbuytime", "buytime", "prc_app_getyouhuijuan", "vouchers", "prc_app_getyueteacher", "coaches",
                "prc_app_getnews", "news", "prc_app_getnewscomment", "newscomments", "prc_app_gettrainprogress", "trainprogress", "prc_app_gettrainlog", "trainlogs",
                "prc_app_getrtreply", "rtreplies", "prc_app_mytuoguan", "tuoguan", "prc_app_gettalklabel", "talklabels",
                "prc_app_getusergiftlist", "gifts", "prc_app_mymiaosha", "miaosha", "prc_app_getmiaoshauser", "miaoshauser"};
        for (int i = 0; i < l.length; i += 2) LISTS.put(l[i], l[i + 1]);
    }

    private static ServerSocket server;
    private static Future<?> accepting;
    private static JSONObject db;

    private Backend() {
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        System.out.println("backend stand-in on http://127.0.0.1:" + start());
        Thread.currentThread().join();
    }

    /** Starts the server (port from backend.port, seed from backend.seed) unless it runs already; returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            db = JSON.parseObject(new String(Files.readAllBytes(Paths.get(System.getProperty("backend.seed",
                    "stubs/backend/seed.json"))), StandardCharsets.UTF_8));
            final ServerSocket socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"),
                    Integer.parseInt(System.getProperty("backend.port", "12345"))), 50);
            server = socket;
            final ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            accepting = pool.submit(() -> {
                while (!socket.isClosed()) {
                    try {
                        final Socket s = socket.accept();
                        pool.execute(() -> exchange(s));
                    } catch (IOException e) {
                        break;
                    }
                }
                pool.shutdown();
            });
        }
        return server.getLocalPort();
    }

    /** Stops the server and forgets everything written since start. */
    public static synchronized void stop() throws IOException {
        if (server != null) server.close();
        try {
            // the port is free only once the accept loop has left accept()
            if (accepting != null) accepting.get(5, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // then the next start may find the port still taken
        }
        server = null;
        db = null;
    }

    /**
     * One HTTP/1.1 request on its own connection. (The JDK's HttpServer refuses the raw '|' that OkHttp leaves in the
     * query, so the server reads the request itself.)
     */
    private static void exchange(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h; !(h = line(in)).isEmpty(); ) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
            for (int n = 0, r; n < body.length && (r = in.read(body, n, body.length - n)) > 0; ) n += r;
            String target = request.length > 1 ? request[1] : "/";
            int qm = target.indexOf('?');
            String path = qm < 0 ? target : target.substring(0, qm);
            String query = qm < 0 ? "" : target.substring(qm + 1);
            String answer;
            int status = 200;
            try {
                Map<String, String> q = new LinkedHashMap<>();
                parse(query, q, false);
                String type = headers.get("content-type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                    parse(new String(body, StandardCharsets.UTF_8), q, true);
                if (!path.endsWith(".ashx")) {
                    status = 404;
                    answer = "no such page";
                } else {
                    synchronized (Backend.class) {
                        answer = db == null ? "" : serve(path.substring(path.lastIndexOf('/') + 1), query, q);
                    }
                }
            } catch (RuntimeException e) {
                status = 500;
                answer = String.valueOf(e);
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            OutputStream os = socket.getOutputStream();
            os.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: "
                    + (answer.startsWith("{") ? "application/json" : "text/plain") + "; charset=utf-8\r\nContent-Length: "
                    + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            os.write(out);
            os.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) if (c != '\r') out.write(c);
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    static String serve(String file, String rawQuery, Map<String, String> q) {
        String method = q.getOrDefault("methodName", "");
        boolean gateway = HEAD_FORM.contains(method) || "Default.ashx".equals(file);
        String refusal = checkSign(method, file, rawQuery, q);
        if (refusal != null) {
            if (gateway) return head("失败", refusal, new JSONArray());
            return ARRAY_RESULT.contains(method) ? "{\"Result\":[]}" : result(row("result", refusal));
        }
        Map<String, String> p = parms(q);
        if ("JJApp".equals(method) || "self".equals(method) || "mnks".equals(method)) return proc(q.getOrDefault("prc", ""), p);
        if ("Default.ashx".equals(file) && method.matches("CheckTimeIsOrNo|SaveYueInfo")) return booking(method, q.getOrDefault("xmlStr", ""));
        if ("Default.ashx".equals(file) && "queryLianDongList".equals(method)) return linked(q.getOrDefault("tid", ""), q.getOrDefault("shiduan", ""));
        if ("Default.ashx".equals(file) && "queryStudentInfo".equals(method)) {
            String xml = q.getOrDefault("xmlStr", "");
            for (JSONObject u : table("users"))
                if (u.getString("cardno") != null && !u.getString("cardno").isEmpty() && xml.contains("<accountId>" + u.getString("cardno") + "<")
                        && xml.contains("<schoolId>" + u.getString("jxid") + "<"))
                    return head("有数据", null, new JSONObject().fluentPut("person", row("train_learnid", u.getString("train_id"), "per_id", u.getString("per_id"))));
            return rows();
        }
        if ("Default.ashx".equals(file) && "queryTeacherDateList".equals(method)) return teacherDates(q.getOrDefault("xmlStr", ""));
        if ("Default.ashx".equals(file) && method.matches("queryYuyue|Tuiyue")) return lessons(method, q);
        if ("Default.ashx".equals(file)) {
            JSONObject u = "jiaojuan".equals(method) ? user(q.get("useraccount")) : null;
            if (u == null) return rows();
            long used;
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                used = Math.max(0, (f.parse(q.get("et")).getTime() - f.parse(q.get("bt")).getTime()) / 1000);
            } catch (Exception e) {
                used = 0;
            }
            array(db, "exams").add(row("owner", u.getString("user_account"), "km", q.get("km"), "kaofenshu", q.get("score"),
                    "starttime", q.get("bt"), "kaotime", used / 60 + ":" + String.format(Locale.ROOT, "%02d", used % 60)));
            return head("成功", null, row("result", "保存成功!"));
        }
        return named(method, q);
    }

    /** Null when the request carries a right sign (and time), else the refusal message. */
    static String checkSign(String method, String file, String rawQuery, Map<String, String> q) {
        String sign = q.get("sign");
        if ("UploadImg".equals(method)) return UPLOAD_SIGN.equals(sign) ? null : "签名错误";
        if (sign == null) return UNSIGNED.contains(method) || "Default.ashx".equals(file) ? null : "缺少签名";
        int i = rawQuery.lastIndexOf("&sign=");
        if (i >= 0 && rawQuery.indexOf('&', i + 1) < 0) {
            String signed = rawQuery.substring(0, i);
            if (!md5(decode(signed, false)).equalsIgnoreCase(sign) && !md5(decode(signed, true)).equalsIgnoreCase(sign))
                return "签名错误";
            if ("getdburl".equals(method)) return null;
            try {
                long t = Long.parseLong(q.getOrDefault("time", ""));
                return Math.abs(System.currentTimeMillis() - t) <= TIME_WINDOW_MS ? null : "请求已过期";
            } catch (NumberFormatException e) {
                return "缺少时间";
            }
        }
        return q.containsKey("remark") && md5(q.get("remark")).equalsIgnoreCase(sign) ? null : "签名错误";
    }

    // ---- JJApp / self procedures ----

    static String proc(String prc, Map<String, String> p) {
        String account = first(p, "account", "useraccount", "userid", "UserAccount");
        JSONObject user = user(account);
        switch (prc) {
            case "prc_app_qiandao": {
                String type = p.getOrDefault("type", "1");
                if (user == null) return rows(row("result", "用户不存在", "coin", "0", "info", "用户不存在"));
                JSONObject signed = obj(user, "signed");
                String day = now("yyyy-MM-dd");
                if (day.equals(signed.getString(type)))
                    return rows(row("result", "今天已领取", "coin", "0", "info", "今天已领取"));
                if ("1".equals(type)) signed.put("days", String.valueOf(yesterday().equals(signed.getString("1")) ? signed.getIntValue("days") + 1 : 1));
                signed.put(type, day);
                String coin = db.getJSONObject("settings").getJSONObject("signcoin").getString(type);
                addCoin(user, Integer.parseInt(coin), "1".equals(type) ? "每日签到" : "在线时长奖励");
                return rows(row("result", "ok", "coin", coin, "info", "获得" + coin + "驾币"));
            }
            case "prc_app_getsigncount": {
                JSONObject signed = user == null ? new JSONObject() : obj(user, "signed");
                String day = now("yyyy-MM-dd");
                boolean running = day.equals(signed.getString("1")) || yesterday().equals(signed.getString("1"));
                return rows(row("days", running ? signed.getString("days") : "0", "todaysign", day.equals(signed.getString("1")) ? "1" : "0",
                        "todaycoin", db.getJSONObject("settings").getJSONObject("signcoin").getString("1"), "s2", day.equals(signed.getString("2")) ? "1" : "0",
                        "s3", day.equals(signed.getString("3")) ? "1" : "0", "s4", day.equals(signed.getString("4")) ? "1" : "0"));
            }
            case "prc_app_getfeetime": {
                String day = p.getOrDefault("sdate", "");
                day = day.substring(0, Math.min(10, day.length()));
                List<JSONObject> out = new ArrayList<>();
                for (String tid : p.getOrDefault("jlylist", "").split(","))
                    for (JSONObject f : table("freetimes"))
                        if (f.getString("teacherid").equals(tid) && f.getString("pxkm").equals(p.get("pxkm"))) {
                            JSONObject r = f.clone();
                            r.put("freedate", day);
                            out.add(r);
                        }
                return out.isEmpty() ? head("无数据", null, row("result", "没有数据")) : rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getkongduan":
            case "prc_app_getkeyueshiduan": {
                // the school's coaches' (or one coach's) slots over the next seven days: the free ones with the coach's
                // profile (Ke2XunlianAcitivity), or every slot with its places left (OrderCanActivity)
                boolean free = "prc_app_getkongduan".equals(prc);
                List<JSONObject> out = new ArrayList<>();
                for (int d = 1; d <= 7; d++) {
                    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + d * 86400000L));
                    for (JSONObject c : table("coaches"))
                        for (JSONObject f : table("freetimes"))
                            if (c.getString("jxid").equals(p.get("jxid")) && c.getString("code").equals(p.getOrDefault("code", c.getString("code")))
                                    && f.getString("teacherid").equals(c.getString("code"))) {
                                boolean taken = find("bookings", "slot", c.getString("jxid") + "|" + day + "|" + f.getString("timecode")) != null;
                                JSONObject r = free ? c.clone() : row("zme", "1", "kyme", taken ? "0" : "1", "dw", "人");
                                r.putAll(free ? row("freedate", day, "freetime", f.getString("freetime"), "timecode", f.getString("timecode"))
                                        : row("yue_date", day, "shiduan", f.getString("freetime"), "sdcode", f.getString("timecode")));
                                if (!free || !taken) out.add(r);
                            }
                }
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_pingjia": {
                // a trained lesson of the user's (queryYuyue status 培训) gets one evaluation of its coach
                JSONObject l = find("bookings", "id", p.get("yuyueid"));
                if (user == null || l == null || !account.equals(l.getString("owner")) || !"培训".equals(l.getString("status"))
                        || !"未评价".equals(l.getString("pjzt")) || p.getOrDefault("pingjiacontent", "").isEmpty()) return rows(row("result", "评价失败"));
                l.put("pjzt", "已评价");
                insert("pingjia", p, account).putAll(row("per_name", user.getString("user_truename"), "pingjiatime", now("yyyy-MM-dd HH:mm:ss"),
                        "px_type", l.getString("type"), "code", l.getString("teacher_id")));
                return ok();
            }
            case "prc_app_getpingjia": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("pingjia")) if (r.getString("yuyueid").equals(p.get("yuyueid"))) out.add(r);
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_availableVouchers": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("vouchers")) if (r.getString("owner").equals(account) && "0".equals(r.getString("isuse"))) out.add(r);
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_getStuQKList":
            case "prc_getStuYJList": {
                String state = "prc_getStuQKList".equals(prc) ? "未缴" : "已缴";
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("fees")) if (r.getString("stu_id").equals(p.get("stuId")) && state.equals(r.getString("p_sf_type"))) out.add(r);
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getsturc":
            case "prc_app_getsturcinfo": {
                boolean month = "prc_app_getsturc".equals(prc);
                String day = day(p.getOrDefault("date", ""));
                Map<String, Integer> nums = new TreeMap<>();
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("lessons"))
                    if (r.getString("cardno").equals(p.get("cardno")) && (month ? r.getString("pxdate").startsWith(day.substring(0, 8)) : r.getString("pxdate").equals(day))) {
                        nums.merge(r.getString("pxdate"), 1, Integer::sum);
                        out.add(r);
                    }
                if (month) {
                    out.clear();
                    for (Map.Entry<String, Integer> e : nums.entrySet()) out.add(row("pxdate", e.getKey(), "num", String.valueOf(e.getValue())));
                }
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_zzkstate":
                return user == null ? rows() : rows(row("km1", user.getString("km1"), "km4", user.getString("km4")));
            case "prc_app_getNearjx": {
                String city = strip(p.getOrDefault("city", ""));
                double lon = num(p.get("jingdu")), lat = num(p.get("weidu"));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject s : table("schools")) {
                    if (!city.isEmpty() && !strip(s.getString("city")).equals(city)) continue;
                    JSONObject r = s.clone();
                    double km = distance(lat, lon, num(s.getString("weidu")), num(s.getString("jingdu")));
                    r.put("distance", String.format(Locale.US, "%.1f", km));
                    r.put("stucount", String.valueOf(count("users", "jxid", s.getString("jxid"), "isstudent", "1")));
                    r.put("trainercount", String.valueOf(count("teachers", "jxid", s.getString("jxid"))));
                    r.put("anscount", String.valueOf(count("questions", "jxid", s.getString("jxid"))));
                    for (JSONObject qn : table("questions"))
                        if (qn.getString("jxid").equals(s.getString("jxid")) && (!r.containsKey("asktime") || qn.getString("asktime").compareTo(r.getString("asktime")) > 0)) {
                            r.put("asktime", qn.getString("asktime"));
                            r.put("ansinfo", qn.getString("userask"));
                        }
                    r.remove("asktime");
                    int n = 0;
                    double sum = 0;
                    for (JSONObject c : table("schoolcomments"))
                        if (c.getString("jxid").equals(s.getString("jxid"))) {
                            n++;
                            sum += num(c.getString("score"));
                        }
                    r.put("pjrs", String.valueOf(n));
                    r.put("score", String.format(Locale.US, "%.1f", n == 0 ? 0 : sum / n));
                    r.put("star", String.valueOf(n == 0 ? 0 : Math.round(sum / n)));
                    out.add(r);
                }
                out.sort((a, b) -> Double.compare(num(a.getString("distance")), num(b.getString("distance"))));
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getnearpeople": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject u : table("users"))
                    if (u.getString("gpslat") != null && !u.getString("user_account").equals(account)) {
                        JSONObject r = row("dis", String.valueOf(Math.round(1000 * distance(num(p.get("weidu")), num(p.get("jingdu")),
                                num(u.getString("gpslat")), num(u.getString("gpslong"))))));
                        for (String k : new String[]{"user_account", "nickname", "user_sex", "user_photo", "viplevel", "signaturecontent"})
                            r.put(k, u.getString(k) == null || u.getString(k).isEmpty() ? "&nbsp;" : u.getString(k));
                        out.add(r);
                    }
                out.sort((a, b) -> Long.compare(a.getLongValue("dis"), b.getLongValue("dis")));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_onlinepeople": {
                String jxid = user == null ? "" : user.getString("jxid");
                JSONObject school = find("schools", "jxid", jxid);
                return rows(row("xyrs", String.valueOf(count("users", "jxid", jxid, "isstudent", "1")),
                        "jlrs", String.valueOf(count("teachers", "jxid", jxid)),
                        "gzrs", school == null ? "0" : school.getString("staffcount")));
            }
            case "prc_app_gettrainingcount": {
                JSONObject stu = find("users", "train_id", p.getOrDefault("stuid", ""));
                String jxid = stu == null ? p.getOrDefault("jxid", "") : stu.getString("jxid");
                return rows(row("result", String.valueOf(count("users", "jxid", jxid, "isstudent", "1"))));
            }
            case "prc_app_gettrainingperson": {
                JSONObject stu = find("users", "train_id", p.getOrDefault("stuid", ""));
                String jxid = stu == null ? p.getOrDefault("jxid", "") : stu.getString("jxid");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject u : table("users")) {
                    if (!jxid.equals(u.getString("jxid")) || !"1".equals(u.getString("isstudent"))) continue;
                    String pxinfo = "";
                    for (JSONObject l : table("lessons"))
                        if (l.getString("cardno").equals(u.getString("cardno"))) pxinfo = l.getString("pxdate") + " " + l.getString("pxinfo");
                    out.add(row("user_account", u.getString("user_account"), "nickname", u.getString("nickname"), "level", u.getString("level"),
                            "levelname", u.getString("levelname"), "user_photo", u.getString("user_photo"), "user_sex", u.getString("user_sex"),
                            "txk", u.getString("txk"), "viplevel", u.getString("viplevel"), "jxname", u.getString("jxname"),
                            "cardno", u.getString("cardno"), "usertype", u.getString("identities"), "pxinfo", pxinfo));
                }
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getaddresslist": {
                List<String> mobiles = Arrays.asList(p.getOrDefault("mobile", "").split(","));
                JSONArray follows = user == null ? new JSONArray() : array(user, "follows");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject u : table("users"))
                    if (mobiles.contains(u.getString("user_mobile")) && !u.getString("user_account").equals(account))
                        out.add(row("mobile", u.getString("user_mobile"), "jjuserid", u.getString("user_account"), "jjnickname", u.getString("nickname"),
                                "jjphoto", u.getString("user_photo"), "signature", u.getString("signaturecontent"),
                                "isfriend", follows.contains(u.getString("user_account")) ? "1" : "0"));
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getNoReplyQuestion": {
                int n = 0;
                for (JSONObject qn : table("questions"))
                    if (user != null && qn.getString("jxid").equals(user.getString("jxid"))
                            && count("answers", "qid", qn.getString("id")) == 0) n++;
                return rows(row("result", String.valueOf(n)));
            }
            case "prc_app_forumdata": {
                String type = p.getOrDefault("type", "");
                JSONObject forum = find("forums", "type", type);
                int all = 0, today = 0;
                for (JSONObject t : table("topics"))
                    if (type.equals(t.getString("typeid"))) {
                        all++;
                        if (t.getString("talkdate").startsWith(now("yyyy-MM-dd"))) today++;
                    }
                return forum == null ? rows() : rows(row("n1", String.valueOf(all), "n2", String.valueOf(today),
                        "slogan", forum.getString("slogan")));
            }
            case "prc_app_homemsg":
            case "prc_app_getversion":
            case "prc_app_shareinfo": {
                List<JSONObject> all = table("prc_app_getversion".equals(prc) ? "versions" : prc.substring(8));
                return all.isEmpty() ? rows() : rows(all.get(all.size() - 1));
            }
            case "prc_app_GetPlatformUserinfo":
                return user == null ? rows() : rows(row("yue", user.getString("yue"), "useraccount", account, "userid", user.getString("userid"),
                        "stuname", user.getString("user_truename"), "stumobile", user.getString("user_mobile"), "idcardno", user.getString("cardno"),
                        "cartype", user.getString("cartype"), "kemu", user.getString("kemu"), "spend", user.getString("spend")));
            case "prc_app_getstealnum":
                return user == null ? rows() : rows(row("result", user.getString("stealnum"), "info", "今日剩余" + user.getString("stealnum") + "次"));
            case "prc_app_getopennum":
                return rows(row("vipnum", String.valueOf(countNot("users", "viplevel", "普通用户")),
                        "zzknum", String.valueOf(count("users", "km1", "1") + count("users", "km4", "1"))));
            case "prc_app_agentApply":
                insert("agents", p, account);
                return rows(row("result", "ok", "info", "申请已提交，请等待审核"));
            case "prc_app_myagent": {
                // the schools the user applied at (the stand-in has no one who reviews an application)
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject a : table("agents")) {
                    JSONObject s = find("schools", "jxid", a.getString("jxid"));
                    JSONObject r = s == null ? null : row("jxid", s.getString("jxid"), "jxname", s.getString("jxname"), "jximage", s.getString("jximage"));
                    if (r != null && a.getString("owner").equals(account) && !out.contains(r)) out.add(r);
                }
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_recruitmentmoney": {
                int n = 0;
                double sum = 0, received = 0;
                for (JSONObject r : table("ticheng"))
                    if (r.getString("owner").equals(account) && r.getString("jxid").equals(p.get("jxid"))) {
                        n++;
                        sum += num(r.getString("tc"));
                        if ("已发放".equals(r.getString("state"))) received += num(r.getString("tc"));
                    }
                return rows(row("stucount", String.valueOf(n), "summoney", String.format(Locale.US, "%.2f", sum),
                        "received", String.format(Locale.US, "%.2f", received), "surplus", String.format(Locale.US, "%.2f", sum - received)));
            }
            case "prc_app_zzkPayment": {
                JSONObject claim = insert("claims", p, account);
                claim.put("km", "4".equals(p.get("km")) ? "科目四" : "科目一");
                claim.put("status", "已申请");
                return ok();
            }
            case "prc_app_savetuoguan": {
                JSONObject r = insert("tuoguan", p, account);
                r.put("pxdate", p.get("date"));
                r.put("status", "托管队列中");
                r.put("info", "第" + count("tuoguan", "tid", p.get("tid"), "pxdate", p.get("date")) + "位");
                return ok();
            }
            case "prc_app_gettuoguannum":
                return rows(row("info", "该教练当天已有" + count("tuoguan", "tid", p.get("tid"), "pxdate", p.get("date")) + "人托管"));
            case "prc_app_deltuoguan":
                return delete("tuoguan", p.get("rid"), account);
            case "prc_app_liuyan_del":
                return delete("messages", p.get("mid"), account);
            case "prc_app_getinvitefriend": {
                // the coins an invitation brought are shown, unlike a user's own coin (which list() keeps private)
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("invites")) if (r.getString("owner").equals(account)) out.add(r);
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getliuyan": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("messages")) if (r.getString("owner").equals(account)) out.add(r);
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_liuyan": {
                if (user == null || user(p.get("owner")) == null || p.getOrDefault("msgcontent", "").isEmpty()) return rows(row("result", "留言失败"));
                JSONObject r = insert("messages", p, p.get("owner"));
                r.putAll(row("nickname", user.getString("nickname"), "user_photo", user.getString("user_photo"), "xh", r.getString("id")));
                return ok();
            }
            case "prc_app_getlevel": {
                if (user == null) return rows();
                List<String> names = new ArrayList<>(), values = new ArrayList<>();
                for (JSONObject l : table("levels")) {
                    names.add(l.getString("levelname"));
                    values.add(l.getString("levelvalue"));
                }
                // the seed keeps no experience of its own: a user stands at the start of their level
                return rows(row("level", user.getString("level"), "levelname", user.getString("levelname"), "levelvalue",
                        values.get(user.getIntValue("level") - 1), "lnlist", String.join(",", names), "lvlist", String.join(",", values)));
            }
            case "prc_app_getbadge": {
                if (user == null) return rows();
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject b : table("badges")) {
                    boolean vip = "viplevel".equals(b.getString("field"));
                    String level = vip ? (VIP.equals(user.getString("viplevel")) ? "1" : "0") : user.getString(b.getString("field"));
                    out.add(row("xh", b.getString("xh"), "badgename", b.getString("badgename"), "describe", b.getString("describe"),
                            "badgelevel", level, "remark", vip ? user.getString("vipinfo") : "LV" + level));
                }
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_zzkcancelapply":
                return delete("claims", p.get("id"), account);
            case "prc_app_viewad":
                insert("adviews", p, account);
                return ok();
            case "prc_app_UpdateUserPhotoImg":
                if (user == null) return rows(row("result", "用户不存在"));
                user.put("user_photo", p.get("ImgName"));
                array(user, "photos").add(0, row("headimg", user.getString("user_photo"), "parentid", account));
                return rows(row("result", "OK"));
            case "prc_app_changetxk":
                if (user == null || !VIP.equals(user.getString("viplevel"))) return rows(row("result", "VIP"));
                user.put("txk", p.get("txkid"));
                return ok();
            case "prc_app_register": {
                String phone = p.getOrDefault("0", ""), pwd = p.getOrDefault("1", "");
                if (!phone.matches("1\\d{10}") || pwd.length() < 6) return rows(row("result", "请输入11位手机号和至少6位密码"));
                if (user(phone) != null || find("users", "user_mobile", phone) != null) return rows(row("result", "该手机号已注册"));
                JSONObject u = new JSONObject(true);
                for (Map.Entry<String, Object> e : table("users").get(0).entrySet()) {
                    String v = String.valueOf(e.getValue());
                    u.put(e.getKey(), e.getValue() instanceof JSONArray ? new JSONArray() : v.matches("\\d+") ? "0" : v.matches("[\\d.]+") ? "0.00" : "");
                }
                u.putAll(row("user_account", phone, "user_mobile", phone, "password", pwd, "nickname", phone,
                        "userid", String.valueOf(table("users").size() + 1), "level", "1", "viplevel", "普通用户"));
                array(db, "users").add(u);
                return ok();
            }
            case "prc_app_modifyPassword":
                if (user == null || !user.getString("password").equals(p.get("oldpwd"))) return rows(row("result", "原密码错误"));
                user.put("password", p.get("newpwd"));
                return ok();
            case "prc_app_dashang": {
                JSONObject to = user(p.get("talkaccount"));
                boolean gift = "gift".equals(p.get("type"));
                JSONObject t = find(gift ? "giftitems" : "topics", "id", p.get("tid"));
                int coin = gift && t != null ? t.getIntValue("coin") : (int) num(p.get("coin"));
                if (user == null || to == null || t == null || coin <= 0) return rows(row("result", gift ? "赠送失败" : "打赏失败"));
                if (user.getIntValue("coin") < coin) return rows(row("result", "驾币不足"));
                if (gift) {
                    addCoin(user, -coin, "赠送礼物");
                    String owner = to.getString("user_account");
                    array(db, "gifts").add(row("owner", owner, "xh", String.valueOf(count("gifts", "owner", owner) + 1), "giftid", t.getString("id"),
                            "giftname", t.getString("giftname"), "giftimg", t.getString("giftimg"), "backgroundimage", t.getString("backgroundimage"),
                            "sendaccount", account, "senduser", user.getString("nickname"), "user_photo", user.getString("user_photo"), "senddatetime", now("yyyy-MM-dd HH:mm:ss"), "word", t.getString("word")));
                    return ok();
                }
                addCoin(user, -coin, "打赏话题");
                addCoin(to, coin, "话题被打赏");
                t.put("reward", String.valueOf(t.getIntValue("reward") + 1));
                if (!t.getString("dsuser").contains(user.getString("user_photo")))
                    t.put("dsuser", (t.getString("dsuser").isEmpty() ? "" : t.getString("dsuser") + ";") + user.getString("user_photo"));
                insert("dashang", p, account);
                return ok();
            }
            case "prc_app_duihuan": {
                // a coin-store good for its coins (memberprice), recorded as an order of type 驾币 (prc_app_getuserorder)
                JSONObject g = find("goods", "id", p.get("goodsid"));
                if (user == null || g == null) return rows(row("result", "兑换失败"));
                int coin = g.getIntValue("memberprice");
                if (user.getIntValue("coin") < coin) return rows(row("result", "驾币不足"));
                addCoin(user, -coin, "兑换" + g.getString("goodsname"));
                array(db, "orders").add(row("owner", account, "type", "驾币", "xh", String.valueOf(count("orders", "owner", account, "type", "驾币") + 1),
                        "ordercode", "DH" + now("yyyyMMdd") + String.format("%04d", count("orders", "type", "驾币") + 1), "goodsname", g.getString("goodsname"),
                        "imgurl", g.getString("imgurl"), "spendcoin", String.valueOf(coin), "goodssum", "1", "buydate", now("yyyy-MM-dd HH:mm:ss"),
                        "address", "", "opername", user.getString("user_truename"), "opertel", user.getString("user_mobile"),
                        "expresscompany", "", "expressorder", "", "expressstate", "待发货"));
                return rows(row("result", "ok", "coin", user.getString("coin")));
            }
            case "prc_app_getgiftbytype": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject g : table("giftitems")) if (g.getString("typeid").equals(p.get("typeid"))) out.add(g);
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getdashang": {
                Map<String, JSONObject> by = new LinkedHashMap<>();
                for (JSONObject d : table("dashang"))
                    if (d.getString("tid").equals(p.get("tid")) && d.getString("type").equals(p.get("type")) && user(d.getString("owner")) != null) {
                        JSONObject r = by.computeIfAbsent(d.getString("owner"), a -> withoutPrivate(user(a)).fluentPut("account", a).fluentPut("number", "0"));
                        r.put("number", String.valueOf(r.getIntValue("number") + d.getIntValue("coin")));
                        r.put("crdate", d.getString("crdate"));
                    }
                return rows(page(new ArrayList<>(by.values()), p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_sendjxquestion": {
                if (user == null) return rows(row("result", "请先登录"));
                JSONObject r = insert("questions", p, account);
                r.putAll(row("useraccount", account, "userask", p.get("question"), "asktime", r.getString("crdate"), "answers", "0",
                        "xh", r.getString("id")));
                return ok();
            }
            case "prc_app_UserTalkToJX": {
                // a user's comment on a school, listed by prc_app_GetUserTalkToJXList and counted in the school's score
                if (user == null || find("schools", "jxid", p.get("jxid")) == null || p.getOrDefault("talkcontent", "").isEmpty())
                    return rows(row("result", "评论失败"));
                JSONObject r = insert("schoolcomments", p, account);
                r.putAll(row("talkdate", r.getString("crdate"), "zannum", "0", "xh", r.getString("id")));
                return ok();
            }
            case "prc_app_addfeedback":
                // the user's feedback of a kind (vip or app), listed by prc_app_getfeedback without a reply yet
                if (user == null || p.getOrDefault("qcontent", "").isEmpty()) return rows(row("result", "反馈失败"));
                insert("feedback", p, account).putAll(row("jxid", user.getString("jxid"), "reply", "&nbsp;", "replydate", "&nbsp;"));
                return ok();
            case "prc_app_updateuserinfo":
                // 编辑资料: the form's fields into the user's row
                if (user == null) return rows(row("result", "修改失败"));
                for (String k : new String[]{"nickname", "user_truename", "user_sex", "user_birthday", "label", "user_province", "user_city", "user_mobile"})
                    if (p.containsKey(k)) user.put(k, p.get(k));
                return ok();
            case "prc_app_replyQuestion": {
                JSONObject qn = find("questions", "id", p.get("qid"));
                if (user == null || qn == null) return rows(row("result", "回答失败"));
                JSONObject r = insert("answers", p, account);
                r.putAll(row("userask", p.get("content"), "asktime", r.getString("crdate"), "zan", "0", "cai", "0", "xh", r.getString("id")));
                qn.put("answers", String.valueOf(count("answers", "qid", p.get("qid"))));
                return ok();
            }
            case "prc_app_addresearchtalk":
                insert("researchtalk", p, account).putAll(row("reply", "0", "agree", "0", "disagree", "0"));
                return ok();
            case "prc_app_getresearchtalk": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("researchtalk")) if (r.getString("rid").equals(p.get("rid"))) out.add(r);
                if ("1".equals(p.get("sort"))) out.sort((a, b) -> b.getIntValue("agree") - a.getIntValue("agree"));
                else out.sort((a, b) -> b.getString("crdate").compareTo(a.getString("crdate")));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_rtreply": {
                JSONObject t = find("researchtalk", "id", p.get("tid"));
                if (t == null) return rows(row("result", "回复失败"));
                JSONObject r = insert("rtreplies", p, account);
                r.putAll(row("comment", p.get("content"), "xh", r.getString("id")));
                t.put("reply", String.valueOf(count("rtreplies", "tid", p.get("tid"))));
                return ok();
            }
            case "prc_app_rtoperation": {
                JSONObject t = find("researchtalk", "id", p.get("tid"));
                if (t == null || user == null) return rows(row("result", "操作失败"));
                JSONArray voters = array(t, "voters");
                if (voters.contains(account)) return rows(row("result", "您已经评价过了"));
                voters.add(account);
                String key = "1".equals(p.get("type")) ? "agree" : "disagree";
                t.put(key, String.valueOf(t.getIntValue(key) + 1));
                return ok();
            }
            case "prc_app_getmyfs": {
                String of = first(p, "userid", "account");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject u : table("users"))
                    if (array(u, "follows").contains(of))
                        out.add(row("xh", String.valueOf(out.size() + 1), "userid", u.getString("user_account"),
                                "nickname", u.getString("nickname"), "user_photo", u.getString("user_photo"), "num", "1"));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_getmyfriend": {
                List<JSONObject> out = new ArrayList<>();
                for (Object f : user == null ? new JSONArray() : array(user, "follows"))
                    if (user((String) f) != null) out.add(withoutPrivate(user((String) f)));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_openvip":
            case "prc_app_openzzk": {
                boolean vip = "prc_app_openvip".equals(prc);
                String price = db.getJSONObject("settings").getJSONObject(vip ? "vipprice" : "zzkprice").getString(vip ? p.get("days") : p.get("km"));
                if (user == null || price == null) return rows(row("result", "开通失败"));
                double cost = num(price);
                JSONObject voucher = find("vouchers", "id", p.get("voucode"));
                if (voucher != null && account.equals(voucher.getString("owner")) && "0".equals(voucher.getString("isuse"))) {
                    cost = Math.max(0, cost - num(voucher.getString("money")));
                    voucher.put("isuse", "1");
                }
                if (num(user.getString("yue")) < cost) return rows(row("result", "余额不足"));
                user.put("yue", String.format(Locale.US, "%.2f", num(user.getString("yue")) - cost));
                if (cost > 0) array(db, "xiaofei").add(0, row("owner", account, "smoney", String.format(Locale.US, "-%.2f", cost),
                        "xftype", vip ? "开通会员" : "开通至尊卡", "remark", "余额支付", "crdate", now("yyyy-MM-dd HH:mm:ss")));
                if (vip) {
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    long from = System.currentTimeMillis();
                    try {
                        if (VIP.equals(user.getString("viplevel"))) from = Math.max(from, day.parse(user.getString("vipinfo").replace("到期", "")).getTime());
                    } catch (java.text.ParseException ignored) {
                    }
                    user.put("viplevel", VIP);
                    user.put("vipinfo", day.format(new Date(from + Long.parseLong(p.get("days")) * 86400000L)) + "到期");
                } else user.put("km" + p.get("km"), "1");
                return ok();
            }
            case "prc_app_getsharenum":
                return user == null ? rows() : rows(row("price", db.getJSONObject("settings").getString("shareprice"),
                        "shareid", account + now("yyyyMMdd"), "num", find("vouchers", "shareid", account + now("yyyyMMdd")) == null ? "1" : "0"));
            case "prc_app_addvoucher": {
                if (user == null || find("vouchers", "shareid", p.get("id")) != null) return rows(row("result", "已领取过"));
                JSONObject r = insert("vouchers", p, account);
                r.putAll(row("useraccount", account, "shareid", p.get("id"), "gettype", p.get("type"), "code", "VC" + r.getString("id"),
                        "isuse", "0", "iscan", "1", "expirationdate", "", "residualtime", "30"));
                return ok();
            }
            case "prc_app_getstealoper": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject u : table("users"))
                    if (!u.getString("user_account").equals(account) && u.getIntValue("coin") > 0 && out.size() < 5)
                        out.add(row("user_account", u.getString("user_account"), "nickname", u.getString("nickname"),
                                "user_photo", u.getString("user_photo"), "coin", u.getString("coin")));
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_stealcoin": {
                JSONObject from = user(p.get("stealaccount"));
                if (user == null || from == null || user.getIntValue("stealnum") <= 0) return rows(row("result", "今天的次数已用完", "coin", "0"));
                int coin = Math.min(from.getIntValue("coin"), 1 + from.getIntValue("coin") / 10);
                user.put("stealnum", String.valueOf(user.getIntValue("stealnum") - 1));
                addCoin(from, -coin, "被偷驾币");
                addCoin(user, coin, "偷驾币");
                user.put("stolen", String.valueOf(user.getIntValue("stolen") + coin));
                return rows(row("result", "ok", "coin", String.valueOf(coin)));
            }
            case "prc_app_stealranklist": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject u : table("users"))
                    out.add(row("account", u.getString("user_account"), "nickname", u.getString("nickname"), "coin",
                            String.valueOf(u.getIntValue("stolen")), "jxname", u.getString("jxname"), "level", u.getString("level"),
                            "levelname", u.getString("levelname"), "txk", u.getString("txk"), "user_photo", u.getString("user_photo"),
                            "user_sex", u.getString("user_sex")));
                out.sort((a, b) -> b.getIntValue("coin") - a.getIntValue("coin"));
                for (int i = 0; i < out.size(); i++) out.get(i).put("xh", String.valueOf(i + 1));
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getusertalk": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject t : table("topics")) if (t.getString("user_account").equals(account)) out.add(topic(t, account));
                out.sort((a, b) -> b.getString("talkdate").compareTo(a.getString("talkdate")));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_getranktype":
            case "prc_app_getrank": {
                List<JSONObject> types = new ArrayList<>();
                for (JSONObject t : table("ranktypes")) {
                    List<JSONObject> out = new ArrayList<>();
                    for (JSONObject u : table("users"))
                        out.add(withoutPrivate(u).fluentPut("val", String.valueOf(u.getIntValue(t.getString("code")))).fluentPut("valname", t.getString("valname")));
                    out.sort((a, b) -> b.getIntValue("val") - a.getIntValue("val"));
                    for (int i = 0; i < out.size(); i++) out.get(i).put("xh", String.valueOf(i + 1));
                    if (t.getString("code").equals(p.get("code"))) return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
                    types.add(t.clone().fluentPut("nickname", out.get(0).getString("nickname")).fluentPut("photourl", out.get(0).getString("user_photo")));
                }
                return "prc_app_getrank".equals(prc) ? rows() : rows(types.toArray(new JSONObject[0]));
            }
            case "prc_app_richlist": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject u : table("users")) {
                    int xh = 1;
                    for (JSONObject o : table("users")) if (o.getIntValue("coin") > u.getIntValue("coin")) xh++;
                    out.add(row("xh", String.valueOf(xh), "user_account", u.getString("user_account"), "nickname", u.getString("nickname"),
                            "sumdrivecoin", String.valueOf(u.getIntValue("coin")), "user_photo", u.getString("user_photo"),
                            "viplevel", u.getString("viplevel"), "txk", u.getString("txk")));
                }
                out.sort((a, b) -> a.getIntValue("xh") - b.getIntValue("xh"));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_talkquery": {
                String key = p.getOrDefault("key", "");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject t : table("topics"))
                    if (!key.isEmpty() && (key.equals(t.getString("tag")) || t.getString("talkcontent").contains(key))) out.add(topic(t, account));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_creditlist": {
                String since = "1".equals(p.get("type")) ? now("yyyy-MM-dd")
                        : "2".equals(p.get("type")) ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 7 * 86400000L)) : "";
                Map<String, Integer> gxd = new HashMap<>();
                for (JSONObject c : table("comments")) {
                    JSONObject t = find("topics", "id", c.getString("talkid"));
                    if (t != null && t.getString("typeid").equals(p.get("talkid")) && c.getString("commentdate").compareTo(since) >= 0)
                        gxd.merge(c.getString("user_account"), 1, Integer::sum);
                }
                List<JSONObject> out = new ArrayList<>();
                for (Map.Entry<String, Integer> e : gxd.entrySet()) {
                    JSONObject r = withAuthor(row("user_account", e.getKey(), "gxd", String.valueOf(e.getValue())), e.getKey());
                    r.put("info", "回复" + e.getValue() + "次");
                    out.add(r);
                }
                out.sort((a, b) -> b.getIntValue("gxd") - a.getIntValue("gxd"));
                for (int i = 0; i < out.size(); i++) out.get(i).put("xh", String.valueOf(i + 1));
                return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
            }
            case "prc_app_getmiaoshainfo": {
                JSONObject info = find("miaoshainfo", "qishu", p.get("qishu"));
                if (info == null) return rows();
                JSONObject r = new JSONObject(info);
                int my = 0, n = 0;
                for (JSONObject u : table("miaoshauser")) {
                    if (!u.getString("qishu").equals(p.get("qishu"))) continue;
                    n++;
                    if (u.getString("account").equals(account)) my = n;
                }
                r.put("myid", String.valueOf(my));
                return rows(r);
            }
            case "prc_app_getkslist": {
                String km = p.getOrDefault("km", "").trim();
                km = km.contains("一") ? "1" : km.contains("四") ? "4" : km;
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : table("exams")) if (r.getString("owner").equals(p.get("userid")) && r.getString("km").equals(km)) out.add(r);
                return rows(out.toArray(new JSONObject[0]));
            }
            case "prc_app_getjxbycity": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject sc : table("schools"))
                    if (strip(sc.getString("city")).equals(strip(p.get("city"))))
                        out.add(row("qyid", sc.getString("jxid"), "qyname", sc.getString("jxname"), "qyPinyin", sc.getString("pinyin")));
                return rows(out.toArray(new JSONObject[0]));
            }
            default:
                if (LISTS.containsKey(prc)) return list(LISTS.get(prc), p);
                return head("失败", "没有这个过程", new JSONArray());
        }
    }

    /** Rows of a seed table whose fields equal the given parms (account-like and paging parms aside), paged by index; a question's where is a key its text holds. */
    static String list(String name, Map<String, String> p) {
        Set<String> skip = new HashSet<>(Arrays.asList("account", "useraccount", "index", "time", "where", "iscan", "userid", "UserAccount"));
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> rows = table(name);
        boolean owned = Arrays.asList("tasks", "orders", "vouchers", "tuoguan", "gifts", "miaosha", "claims", "feedback", "ticheng", "xiaofei", "buytime").contains(name);
        String account = first(p, "account", "useraccount", "userid", "UserAccount");
        for (JSONObject r : rows) {
            boolean keep = !owned || r.getString("owner").equals(account);
            for (Map.Entry<String, String> e : p.entrySet())
                if (keep && !skip.contains(e.getKey()) && r.containsKey(e.getKey()) && !strip(r.getString(e.getKey())).equals(strip(e.getValue())))
                    keep = false;
            if (keep && "questions".equals(name) && !p.getOrDefault("where", "").isEmpty() && !r.getString("userask").contains(p.get("where")))
                keep = false;
            if (keep) out.add(withoutPrivate(r));
        }
        return rows(page(out, p.get("index")).toArray(new JSONObject[0]));
    }

    /** Lesson bookings (OrderSureActivity): each slot code of a school can be booked once a day. */
    static String booking(String method, String xmlStr) {
        Map<String, String> x = new HashMap<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(xmlStr);
        while (m.find()) x.put(m.group(1), m.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
        boolean check = "CheckTimeIsOrNo".equals(method);
        String[] dates = (check ? x.getOrDefault("shiduan", "") : x.getOrDefault("yue_ddate", "")).split(",");
        String[] codes = check ? Arrays.copyOfRange(dates, dates.length / 2, dates.length) : x.getOrDefault("yue_t", "").split(",");
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) slots.add(x.get("schoolId") + "|" + dates[i] + "|" + codes[i]);
        boolean taken = false;
        for (JSONObject b : table("bookings")) taken |= slots.contains(b.getString("slot"));
        if (check) return head("有数据", null, row("result", taken ? "该时段已被预约" : "1"));
        if (taken) return head("失败", "该时段已被预约", row("rows", "0"));
        String code = x.getOrDefault("ordercode", "ORDW" + now("yyyyMMdd") + String.format("%05d", table("bookings").size()));
        JSONObject u = find("users", "train_id", x.get("yue_learnno")), c = find("coaches", "code", x.get("tearcharID"));
        List<String> types = Arrays.asList(c == null ? new String[0] : c.getString("type").split(","));
        for (int i = 0; i < slots.size(); i++) {
            String t = "";
            for (JSONObject f : table("freetimes")) if (f.getString("teacherid").equals(x.get("tearcharID")) && f.getString("timecode").equals(codes[i])) t = f.getString("freetime");
            // each booked slot as 预约记录 (queryYuyue) lists it
            array(db, "bookings").add(row("slot", slots.get(i), "car", x.get("yue_car"), "learnno", x.getOrDefault("yue_learnno", ""),
                    "owner", u == null ? "" : u.getString("user_account"), "per_name", u == null ? "" : u.getString("user_truename"), "id", code + "-" + (table("bookings").size() + 1),
                    "teacher", x.get("teacher"), "teacher_id", x.get("tearcharID"), "carcode", x.get("yue_car"), "ddate", dates[i], "t_info", t, "period", codes[i],
                    "type", types.contains(x.get("yue_type")) ? c.getString("type_name").split(",")[types.indexOf(x.get("yue_type"))] : x.get("yue_type"),
                    "timelength", t.length() < 8 ? "" : String.valueOf(Integer.parseInt(t.substring(6, 8)) - Integer.parseInt(t.substring(0, 2))),
                    "mobile", c == null ? "" : c.getString("mobile"), "sex", c == null ? "" : c.getString("sex"), "price", c == null ? "0" : c.getString("price"),
                    "jingdu", c == null ? "" : c.getString("jingdu"), "weidu", c == null ? "" : c.getString("weidu"), "orderdate", now("yyyy-MM-dd HH:mm:ss"),
                    "status", "预约", "t_yn", "1", "tuiyuetime", "", "tysm", "", "pjzt", "未评价", "yyfs", "APP"));
        }
        JSONObject sc = find("schools", "jxid", x.get("schoolId"));
        return head("有数据", null, row("rows", "1", "ordercode", code, "trainplace", sc == null ? "" : sc.getString("jxaddress"),
                "traintips", sc == null ? "" : sc.getString("jxname") + " " + sc.getString("jxphone")));
    }

    /** The coach's slots that are booked together with the given one (free times of the same liandong group), if any. */
    static String linked(String tid, String code) {
        JSONObject asked = null;
        for (JSONObject f : table("freetimes")) if (f.getString("teacherid").equals(tid) && f.getString("timecode").equals(code)) asked = f;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : table("freetimes"))
            if (asked != null && asked.getString("liandong") != null && f.getString("teacherid").equals(tid) && asked.getString("liandong").equals(f.getString("liandong")))
                out.add(row("t_info", f.getString("freetime"), "code", f.getString("timecode")));
        return out.size() > 1 ? rows(out.toArray(new JSONObject[0])) : rows();
    }

    // ---- named methods ----

    static String named(String method, Map<String, String> q) {
        String account = first(q, "UserAccount", "useraccount", "account", "userid", "uid", "User_Account", "ZanAccount");
        JSONObject user = user(account);
        switch (method) {
            case "GetServerTime":
                return result(row("time", String.valueOf(System.currentTimeMillis())));
            case "UserLogin": {
                if (user == null) user = find("users", "user_mobile", account);
                if (user == null) return result(row("result", "该账号不存在"));
                if (!user.getString("password").equals(q.get("UserPwd"))) return result(row("result", "账号或密码错误"));
                return result(withoutPrivate(user));
            }
            case "DeleteIM":
                if (user == null) return result(row("result", "0"));
                user.put("huanxinpwd", "&nbsp;");
                return result(row("result", "1"));
            case "GetTopImgInfo": {
                String type = first(q, "ImgType", "imgtype");
                String city = strip(q.getOrDefault("city", ""));
                JSONArray out = new JSONArray();
                for (JSONObject b : table("banners"))
                    if (b.getString("imgtype").equals(type) && (b.getString("city").isEmpty() || strip(b.getString("city")).equals(city)))
                        out.add(b);
                return result(out);
            }
            case "GetFavourableInfo": {
                String city = strip(q.getOrDefault("city", ""));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject o : table("offers"))
                    if (o.getString("city").isEmpty() || strip(o.getString("city")).equals(city)) out.add(o);
                return result(new JSONArray(new ArrayList<>(page(out, q.get("index")))));
            }
            case "GetUserProcessInfo": {
                JSONArray out = new JSONArray();
                if (user == null || !user.getString("cardno").equals(q.get("Per_IdCardNo"))) return result(out);
                JSONObject done = user.getJSONObject("process");
                for (JSONObject step : table("process")) {
                    JSONObject r = step.clone();
                    String date = done == null ? null : done.getString(step.getString("processname"));
                    r.put("processdate", date == null ? "未开始" : date);
                    r.put("processstatus", date == null ? "0" : "1");
                    out.add(r);
                }
                return result(out);
            }
            case "SetUserGPSInfo":
                if (user != null) {
                    user.put("gpslong", q.get("GPSLong"));
                    user.put("gpslat", q.get("GPSLat"));
                    user.put("gpscity", q.get("GPSCity"));
                }
                return result(row("result", user == null ? "0" : "1"));
            case "GetTalkProcessInfo":
                return topics(q, account);
            case "SearchMyFriendsTalkInfo": {
                JSONArray follows = user == null ? new JSONArray() : array(user, "follows");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject t : table("topics"))
                    if (follows.contains(t.getString("user_account"))) out.add(topic(t, account));
                out.sort((a, b) -> b.getString("talkdate").compareTo(a.getString("talkdate")));
                JSONObject r = new JSONObject(true);
                r.put("GoodFriends", page(out, q.get("index")));
                return r.toJSONString();
            }
            case "gettalktype": {
                JSONArray out = new JSONArray();
                for (JSONObject t : table("talktypes")) {
                    JSONObject r = t.clone();
                    r.put("num", String.valueOf(count("topics", "typeid", t.getString("id"))));
                    out.add(r);
                }
                JSONObject r = new JSONObject(true);
                r.put("TalkTopProcess", out);
                return r.toJSONString();
            }
            case "SendZanToTalk": {
                JSONObject t = find("topics", "id", q.getOrDefault("TalkId", ""));
                if (t == null) return result(row("result", "0"));
                JSONArray likes = array(t, "likes");
                if ("3".equals(q.get("type"))) likes.remove(account);
                else if (!likes.contains(account)) likes.add(account);
                return result(row("result", "ok"));
            }
            case "GetTalkComment": {
                String tid = q.getOrDefault("TalkId", "");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject c : table("comments"))
                    if (c.getString("talkid").equals(tid)) out.add(withAuthor(c, c.getString("user_account")));
                return result(new JSONArray(new ArrayList<>(page(out, q.get("index")))));
            }
            case "SendTalkComment": {
                JSONObject t = find("topics", "id", q.getOrDefault("TalkId", ""));
                JSONObject author = user(q.get("CommentName"));
                if (t == null || author == null) return result(row("result", "0"));
                JSONObject c = row("id", String.valueOf(table("comments").size() + 1), "talkid", t.getString("id"),
                        "parentid", q.getOrDefault("ParentId", "0"), "user_account", author.getString("user_account"),
                        "commentcontent", q.getOrDefault("CommentContent", ""), "commentimg", q.getOrDefault("CommentImg", ""),
                        "commentdate", now("yyyy-MM-dd HH:mm:ss"), "best", "0");
                db.getJSONArray("comments").add(c);
                return result(row("result", "ok"));
            }
            case "PayAttentionTo": {
                if (user == null || user(q.get("PayAttentionAccount")) == null) return result(row("result", "0"));
                JSONArray f = array(user, "follows");
                if (!f.contains(q.get("PayAttentionAccount"))) f.add(q.get("PayAttentionAccount"));
                return result(row("result", "ok"));
            }
            case "AddUserSignature":
                if (user == null) return result(row("result", "0"));
                user.put("signaturecontent", q.getOrDefault("SignatureContent", ""));
                return result(row("result", "1"));
            case "SearchUserInfo": {
                JSONObject r = new JSONObject(true);
                JSONArray info = new JSONArray();
                if (user != null) {
                    // 留言板's count and newest message, of the messages that prc_app_getliuyan lists for the user
                    List<JSONObject> board = new ArrayList<>();
                    for (JSONObject m : table("messages")) if (m.getString("owner").equals(account) && "0".equals(m.getString("pid"))) board.add(m);
                    info.add(withoutPrivate(user).fluentPut("msgnum", String.valueOf(board.size()))
                            .fluentPut("lastmsg", board.isEmpty() ? "" : board.get(board.size() - 1).getString("msgcontent")));
                }
                r.put("UserInfo", info);
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject g : table("gifts")) if (g.getString("owner").equals(account)) mine.add(g);
                JSONArray gifts = new JSONArray();
                String num = String.valueOf(count("gifts", "owner", account));
                for (JSONObject g : table("gifts")) if (g.getString("owner").equals(account)) gifts.add(new JSONObject(g).fluentPut("num", num));
                if (gifts.isEmpty()) gifts.add(row("num", num));
                r.put("Gift", gifts);
                return r.toJSONString();
            }
            case "GetDriveCoin": {
                JSONObject r = new JSONObject(true);
                List<JSONObject> log = new ArrayList<>();
                int rank = 1;
                if (user != null) {
                    for (Object o : array(user, "coinlog")) log.add(0, (JSONObject) o);
                    for (JSONObject u : table("users")) if (u.getIntValue("coin") > user.getIntValue("coin")) rank++;
                }
                r.put("SumDriveCoin", user == null ? "0" : user.getString("coin"));
                r.put("DriveCoinSort", String.valueOf(rank));
                r.put("Info", page(log, q.get("index")));
                return r.toJSONString();
            }
            case "GetJXList": {
                JSONArray out = new JSONArray();
                for (JSONObject s : table("schools")) out.add(row("jxid", s.getString("jxid"), "jxname", s.getString("jxname")));
                return result(out);
            }
            case "GetFriendInfo": {
                JSONObject r = new JSONObject(true);
                r.put("HeadImgHistory", user == null ? new JSONArray() : array(user, "photos"));
                return r.toJSONString();
            }
            case "UploadUserLogs": {
                if (user == null) return result(new JSONArray(new ArrayList<>(Arrays.asList(row("result", "用户不存在")))));
                String type = q.getOrDefault("TalkType", "");
                JSONObject kind = null;
                for (JSONObject k : table("talktypes")) if (!type.isEmpty() && k.getString("topname").contains(type)) kind = k;
                JSONObject t = row("id", String.valueOf(table("topics").size() + 1), "user_account", account,
                        "typeid", kind == null ? "1" : kind.getString("id"), "subtype", "",
                        "tag", kind != null ? kind.getString("topname") : type.isEmpty() || "0".equals(type) ? "随笔" : type,
                        "tagcolor", "", "talkcontent", q.getOrDefault("content", ""),
                        "talkimg", q.getOrDefault("ImgNames", ""), "talkdate", now("yyyy-MM-dd HH:mm:ss"),
                        "sendaddress", q.getOrDefault("sendAddress", ""), "talkcoin", q.getOrDefault("coin", "0"), "reward", "0",
                        "hotcomments", "", "bestanswer", "", "adopted", "0", "dsuser", "", "weburl", "", "kemu", "");
                array(db, "topics").add(t);
                return result(new JSONArray(new ArrayList<>(Arrays.asList(row("result", "Ok")))));
            }
            case "SendSMS":
                obj(db, "smscodes").put(q.getOrDefault("SendMobile", ""), q.get("key"));
                return result(row("result", "1"));
            case "UpdatePwd": {
                JSONObject u = find("users", "user_mobile", q.get("UserPhone"));
                String code = obj(db, "smscodes").getString(q.getOrDefault("UserPhone", ""));
                if (u == null || code == null || !code.equals(q.get("key"))) return head("成功", null, row("result", "0"));
                u.put("password", q.get("uPwd"));
                obj(db, "smscodes").remove(q.get("UserPhone"));
                return head("成功", null, row("result", "1"));
            }
            case "SetJX": {
                JSONObject sc = find("schools", "jxid", q.get("jxid"));
                if (user == null || sc == null) return head("失败", null, row("result", ""));
                user.put("jxid", sc.getString("jxid"));
                user.put("jxname", sc.getString("jxname"));
                if (!q.getOrDefault("cardid", "").isEmpty()) user.put("cardno", q.get("cardid"));
                return head("成功", null, row("result", user.getString("cardno")));
            }
            case "GetMyCircle": {
                JSONObject u = user(q.get("userAccount"));
                JSONArray out = new JSONArray();
                if (u == null) return result(out);
                String jx = u.getString("jxid") == null ? "" : u.getString("jxid");
                int city = 0, school = 0;
                for (JSONObject o : table("users")) {
                    if (java.util.Objects.equals(o.getString("user_city"), u.getString("user_city"))) city++;
                    if (!jx.isEmpty() && jx.equals(o.getString("jxid"))) school++;
                }
                out.add(row("circlename", "同一城市", "circlenum", String.valueOf(city), "content", u.getString("user_city")));
                if (school > 0) out.add(row("circlename", "我的驾校", "circlenum", String.valueOf(school), "content", u.getString("jxname")));
                out.add(row("circlename", "我的关注", "circlenum", String.valueOf(array(u, "follows").size()), "content", "&nbsp;"));
                return result(out);
            }
            case "getdburl":
                return "http://api.drive.example:12345/duiba/index.html?uid=" + (user == null ? "" : account);
            case "UploadImg": {
                JSONObject r = JSON.parseObject(head("成功", null, row("result", UPLOADS + "img" + System.nanoTime() + ".jpg")));
                r.getJSONObject("head").put("issuccess", "True");
                return r.toJSONString();
            }
            default:
                return ARRAY_RESULT.contains(method) ? result(new JSONArray()) : result(row("result", "没有这个方法"));
        }
    }

    /** A y-M-d date as yyyy-MM-dd. */
    static String day(String ymd) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(ymd));
        } catch (java.text.ParseException e) {
            return "0000-00-00";
        }
    }

    /** The next seven days, on which a known teacher takes bookings. */
    static String teacherDates(String xml) {
        int a = xml.indexOf("<carid>"), b = xml.indexOf("</carid>");
        if (a < 0 || b < a || find("teachers", "code", xml.substring(a + 7, b)) == null) return rows();
        JSONObject[] out = new JSONObject[7];
        for (int i = 0; i < 7; i++)
            out[i] = row("yue_date", new SimpleDateFormat("yyyy-MM-dd  EEEE", Locale.CHINA).format(new Date(System.currentTimeMillis() + i * 86400000L)));
        return rows(out);
    }

    static String topics(Map<String, String> q, String account) {
        String cond = q.getOrDefault("Condition", "hot");
        String sub = q.getOrDefault("typeid", "-1");
        JSONObject me = user(account);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : table("topics")) {
            boolean keep;
            switch (cond) {
                case "hot":
                case "Selected":
                    keep = true;
                    break;
                case "my":
                    keep = me != null && !me.getString("jxid").isEmpty() && me.getString("jxid").equals(jxidOf(t));
                    break;
                case "1":
                    keep = t.getString("user_account").equals(account) || count("comments", "talkid", t.getString("id"), "user_account", account) > 0;
                    break;
                case "urgent":
                    keep = "学车求助".equals(t.getString("tag")) && !"0".equals(t.getString("talkcoin"));
                    break;
                default:
                    keep = cond.equals(t.getString("typeid")) && ("-1".equals(sub) || sub.equals(t.getString("subtype")));
            }
            if (keep) out.add(topic(t, account));
        }
        if ("hot".equals(cond))
            out.sort((a, b) -> Integer.parseInt(b.getString("zan")) + Integer.parseInt(b.getString("commentnum"))
                    - Integer.parseInt(a.getString("zan")) - Integer.parseInt(a.getString("commentnum")));
        else out.sort((a, b) -> b.getString("talkdate").compareTo(a.getString("talkdate")));
        List<JSONObject> page = page(out, q.get("index"));
        JSONObject r = new JSONObject(true);
        if (!page.isEmpty()) r.put("userTalk", page);
        return r.toJSONString();
    }

    /** Default.ashx: a learner's booked lessons by status (queryYuyue, fields in xmlStr) and cancelling one (Tuiyue). */
    static String lessons(String method, Map<String, String> q) {
        if ("Tuiyue".equals(method)) {
            JSONObject l = find("bookings", "id", q.getOrDefault("yuyueID", ""));
            if (l == null || !"1".equals(l.getString("t_yn"))) return head("失败", "不能退约", new JSONObject());
            l.put("status", "取消");
            l.put("t_yn", "0");
            return head("成功", null, row("result", "ok"));
        }
        if (!"queryYuyue".equals(method)) return rows();
        String xml = q.getOrDefault("xmlStr", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : table("bookings"))
            if (xml.contains("<account>" + l.getString("owner") + "</account>") && (xml.contains("<status></status>") || xml.contains("<status>" + l.getString("status") + "</status>"))) out.add(l);
        return rows(out.toArray(new JSONObject[0]));
    }

    /** A topic as the lists show it: its author's profile joined in, likes, comments and tips counted. */
    static JSONObject topic(JSONObject t, String account) {
        JSONObject r = withAuthor(t, t.getString("user_account"));
        JSONArray likes = array(t, "likes");
        r.remove("likes");
        r.put("id", t.getString("id"));
        r.put("useraccount", t.getString("user_account"));
        r.put("zan", String.valueOf(likes.size()));
        r.put("liked", likes.contains(account));
        r.put("commentnum", String.valueOf(count("comments", "talkid", t.getString("id"))));
        JSONObject me = user(account);
        r.put("relation", me == null || account.equals(t.getString("user_account")) ? ""
                : array(me, "follows").contains(t.getString("user_account")) ? "已关注" : "关注");
        return r;
    }

    static JSONObject withAuthor(JSONObject row, String author) {
        JSONObject r = row.clone();
        JSONObject u = user(author);
        if (u != null)
            for (String k : new String[]{"nickname", "user_photo", "user_sex", "viplevel", "level", "txk", "jxname", "wdhz", "fxhz"})
                r.put(k, u.getString(k));
        return r;
    }

    static String jxidOf(JSONObject topic) {
        JSONObject u = user(topic.getString("user_account"));
        return u == null ? "" : u.getString("jxid");
    }

    // ---- data ----

    static JSONObject user(String account) {
        return account == null || account.isEmpty() ? null : find("users", "user_account", account);
    }

    /** Appends a row made of the parms (plus id, owner, nickname, crdate) to a table and returns it. */
    static JSONObject insert(String table, Map<String, String> p, String account) {
        JSONArray rows = array(db, table);
        JSONObject r = new JSONObject(true);
        for (Map.Entry<String, String> e : p.entrySet()) if (!"time".equals(e.getKey())) r.put(e.getKey(), e.getValue());
        JSONObject u = user(account);
        int id = rows.size() + 1;
        while (find(table, "id", String.valueOf(id)) != null) id++;
        r.putAll(row("id", String.valueOf(id), "owner", account, "nickname", u == null ? "" : u.getString("nickname"),
                "crdate", now("yyyy-MM-dd HH:mm:ss")));
        rows.add(r);
        return r;
    }

    static String delete(String table, String id, String account) {
        JSONObject r = find(table, "id", id);
        if (r == null || !r.getString("owner").equals(account)) return rows(row("result", "没有这条记录"));
        db.getJSONArray(table).remove(r);
        return ok();
    }

    static void addCoin(JSONObject user, int coin, String why) {
        user.put("coin", String.valueOf(user.getIntValue("coin") + coin));
        array(user, "coinlog").add(row("drivecoinnum", (coin > 0 ? "+" : "") + coin, "remark", why,
                "operationdate", now("yyyy-MM-dd HH:mm:ss")));
    }

    static List<JSONObject> table(String name) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = db.getJSONArray(name);
        if (a != null) for (Object o : a) out.add((JSONObject) o);
        return out;
    }

    static JSONObject find(String table, String key, String value) {
        for (JSONObject r : table(table)) if (value != null && value.equals(r.getString(key))) return r;
        return null;
    }

    /** Rows of the table matching every key/value pair given. */
    static int count(String table, String... kv) {
        int n = 0;
        for (JSONObject r : table(table)) {
            boolean keep = true;
            for (int i = 0; i < kv.length; i += 2) keep &= kv[i + 1] != null && kv[i + 1].equals(r.getString(kv[i]));
            if (keep) n++;
        }
        return n;
    }

    static int countNot(String table, String key, String value) {
        return table(table).size() - count(table, key, value);
    }

    static JSONArray array(JSONObject o, String key) {
        if (o.getJSONArray(key) == null) o.put(key, new JSONArray());
        return o.getJSONArray(key);
    }

    static JSONObject obj(JSONObject o, String key) {
        if (o.getJSONObject(key) == null) o.put(key, new JSONObject());
        return o.getJSONObject(key);
    }

    static JSONObject withoutPrivate(JSONObject r) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : r.entrySet()) if (!PRIVATE.contains(e.getKey())) out.put(e.getKey(), e.getValue());
        return out;
    }

    static <T> List<T> page(List<T> all, String index) {
        if (index == null || index.isEmpty()) return all;
        int from = (Math.max(1, Integer.parseInt(index.trim())) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    // ---- answers ----

    static String rows(JSONObject... rows) {
        return head(rows.length == 0 ? "无数据" : "有数据", null, new JSONArray(new ArrayList<>(Arrays.asList((Object[]) rows))));
    }

    static String ok() {
        return rows(row("result", "ok"));
    }

    static String head(String state, String info, Object body) {
        JSONObject h = new JSONObject(true);
        h.put("issuccess", "失败".equals(state) ? "false" : "true");
        h.put("stateinfo", state);
        if (info != null) h.put("info", info);
        JSONObject r = new JSONObject(true);
        r.put("head", h);
        r.put("body", body);
        return r.toJSONString();
    }

    static String result(Object value) {
        JSONObject r = new JSONObject(true);
        r.put("Result", value);
        return r.toJSONString();
    }

    static JSONObject row(String... kv) {
        JSONObject r = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    // ---- request parsing ----

    static void parse(String text, Map<String, String> into, boolean form) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), form);
            into.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1), form));
        }
    }

    /** The parms of a procedure call: "k=v|k=v|…" (a bare value is kept under its position), plus jxid/school_id. */
    static Map<String, String> parms(Map<String, String> q) {
        Map<String, String> p = new LinkedHashMap<>();
        String[] parts = q.getOrDefault("parms", "").split("\\|");
        for (int i = 0; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq < 0) p.put(String.valueOf(i), parts[i]);
            else p.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
        }
        String jxid = first(q, "jxid", "school_id", "SCHOOL_ID");
        if (jxid != null && !"appcrm".equals(jxid)) p.putIfAbsent("jxid", jxid);
        if (!p.containsKey("account") && p.containsKey("0") && user(p.get("0")) != null) p.put("account", p.get("0"));
        return p;
    }

    static String first(Map<String, String> m, String... keys) {
        for (String k : keys) if (m.get(k) != null && !m.get(k).isEmpty()) return m.get(k);
        return null;
    }

    /** Percent-decoding; a form also turns '+' into a space. */
    static String decode(String s, boolean form) {
        if (form) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IOException | IllegalArgumentException e) {
                return s;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 86400000L));
    }

    static String strip(String city) {
        return city == null ? "" : city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
