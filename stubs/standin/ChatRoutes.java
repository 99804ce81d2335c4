/*
 * The channel SDK's customer-service chat on the stand-in server (installed with ChannelRoutes): rows are
 * answered as the chat page keeps them, {itemType, mChatModel} (1 agent text, 2 agent question, 4 agent
 * image, 6/7/8 the user's text/image/video). /chatList gives a player's unread agent messages (the
 * greeting, once per uid), /chatSend echoes the player's message and the agent's reply, /chatQuestion
 * the question a greeting offered (kept in `questions`).
 */
package standin;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static standin.ChannelRoutes.fail;
import static standin.ChannelRoutes.ok;
import static standin.ChannelRoutes.q;

public final class ChatRoutes {
    private ChatRoutes() {}

    private static final Set<String> greeted = ConcurrentHashMap.newKeySet();
    /** questionId -> {title, answer} */
    public static final Map<String, String[]> questions = new ConcurrentHashMap<>();

    public static void install() {
        StandInServer.addRoute(ChatRoutes::answer);
    }

    private static String row(int type, String content, String video, String nick, String avatar, String extra) {
        return "{\"itemType\":" + type + ",\"mChatModel\":{\"content\":" + q(content) + ",\"video\":" + q(video)
                + ",\"serviceNick\":" + q(nick) + ",\"avatarImages\":" + q(avatar) + ",\"dateStr\":"
                + q(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))) + extra + "}}";
    }

    private static String answer(StandInServer.Request r) {
        if (!r.path.startsWith("/chat")) return null;
        Map<String, String> f = r.form();
        String game = f.get("gameid"), uid = f.get("uid");
        if (game == null) return null;
        if (uid == null || uid.isEmpty()) return fail("请先登录");
        String host = "http://" + r.headers.getOrDefault("Host", "127.0.0.1:" + StandInServer.PORT);
        String nick = "客服" + game, agent = host + "/img/agent_" + game + ".png", me = host + "/img/user_" + uid + ".png";
        String content = f.getOrDefault("content", "").trim();
        switch (r.path) {
            case "/chatList": {
                if (!greeted.add(game + "|" + uid)) return ok("[]");
                String qid = "q-" + game + "-" + uid;
                questions.put(qid, new String[]{"充值未到账怎么办？", "请提供账号 " + uid + " 的订单号，我们会为您补发"});
                return ok("[" + row(1, "您好，玩家 " + uid + "，这里是游戏 " + game + " 的客服", "", nick, agent, "")
                        + "," + row(2, "", "", nick, agent, ",\"title\":\"常见问题\",\"description\":"
                        + q(questions.get(qid)[0]) + ",\"questionId\":" + q(qid))
                        + "," + row(4, host + "/img/guide_" + game + ".png", "", nick, agent, "") + "]");
            }
            case "/chatSend": {
                String type = f.getOrDefault("msgType", "1");
                if (content.isEmpty()) return fail("内容为空");
                String read = ",\"isReadContent\":\"已读\"";
                String mine = "2".equals(type) ? row(7, content, "", "", me, read)
                        : "3".equals(type) ? row(8, content + ".jpg", content, "", me, read) : row(6, content, "", "", me, read);
                String what = "2".equals(type) ? "图片" : "3".equals(type) ? "视频" : "消息：" + content;
                return ok("[" + mine + "," + row(1, "已收到您的" + what, "", nick, agent, "") + "]");
            }
            case "/chatQuestion": {
                String[] qa = questions.get(f.getOrDefault("questionId", ""));
                if (qa == null) return fail("问题不存在");
                return ok("{\"title\":" + q(qa[0]) + ",\"description\":" + q(qa[1]) + "}");
            }
            default:
                return null;
        }
    }
}
