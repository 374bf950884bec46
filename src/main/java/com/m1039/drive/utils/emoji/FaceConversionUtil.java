package com.m1039.drive.utils.emoji;

import android.content.Context;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's faces: each has a code such as "[微笑]" that texts may carry, and the emoji shown for
 * it. The face panel enters the emoji itself.
 */
public class FaceConversionUtil {

    private static final String[] FACES = {
            "[微笑]", "\uD83D\uDE42", "[大笑]", "\uD83D\uDE04", "[可爱]", "\uD83D\uDE0A", "[色]", "\uD83D\uDE0D",
            "[调皮]", "\uD83D\uDE1C", "[得意]", "\uD83D\uDE0E", "[害羞]", "\uD83D\uDE33", "[流泪]", "\uD83D\uDE22",
            "[大哭]", "\uD83D\uDE2D", "[发怒]", "\uD83D\uDE20", "[惊讶]", "\uD83D\uDE2E", "[疑问]", "\uD83E\uDD14",
            "[睡]", "\uD83D\uDE34", "[汗]", "\uD83D\uDE13", "[亲亲]", "\uD83D\uDE18", "[强]", "\uD83D\uDC4D",
            "[握手]", "\uD83E\uDD1D", "[胜利]", "\u270C", "[OK]", "\uD83D\uDC4C", "[鼓掌]", "\uD83D\uDC4F",
            "[爱心]", "\u2764", "[玫瑰]", "\uD83C\uDF39", "[汽车]", "\uD83D\uDE97", "[加油]", "\uD83D\uDCAA"};
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");
    private static final FaceConversionUtil INSTANCE = new FaceConversionUtil();

    private final Map<String, String> faces = new LinkedHashMap<>();

    public static FaceConversionUtil getInstace() {
        return INSTANCE;
    }

    /** Loads the face list. */
    public synchronized void getFileText(Context context) {
        if (faces.isEmpty()) {
            for (int i = 0; i < FACES.length; i += 2) {
                faces.put(FACES[i], FACES[i + 1]);
            }
        }
    }

    /** The text with each known face code shown as its emoji. */
    public SpannableString getExpressionString(Context context, String text) {
        if (text == null) {
            return new SpannableString("");
        }
        getFileText(context);
        Matcher matcher = CODE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String emoji = faces.get(matcher.group());
            matcher.appendReplacement(out, Matcher.quoteReplacement(emoji == null ? matcher.group() : emoji));
        }
        matcher.appendTail(out);
        return new SpannableString(out);
    }

    /** The emoji of the face panel. */
    synchronized List<String> getEmojis(Context context) {
        getFileText(context);
        return new ArrayList<>(faces.values());
    }
}
