// Part of the plain stand-in server (see StandInServer): fills a data file in from the request.
package standin;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A data file is the answer's JSON with these marks, so that what the server answers comes from what
 * the user sent, as the real server's answer would:
 * <ul>
 * <li>{{name}} is the request's parameter "name" (query, form, multipart or JSON body; names match
 * regardless of case), escaped for a JSON string; {{name:text}} gives text when it is missing
 * ({{date:_today}} the server's date); {{name.field}} is the member "field" of the JSON object that
 * the parameter "name" holds (the mall's mobileorder.FSHIPPINGPAYTYPE), here and wherever a name is
 * taken; {{a|b:text}} is the first of a and b that has a value (the rows of two lists that name a
 * field differently: {{match.fteamhname|strip.HName}}).</li>
 * <li>{{_now}} is the server's time (yyyy-MM-dd HH:mm:ss), {{_today}} its date, {{_id}} the number the
 * server gave this request's record (or the next number).</li>
 * <li>A first line "#save list" keeps the request's parameters as a record of that list (a posted
 * comment, an order); "#set list key" keeps them as the one record for this request's "key" (a
 * follow or a favourite, switched on or off; "key&other" for the record of both); "field=value" words after these set fields of the
 * record ("#set matchFollows memberId&linkIds followed=0" for an unfollow), "field=@name" to the request's parameter "name"
 * ("_id=@memberId": the record of that member, where a number is bound to him); "#put" is "#set" that keeps the
 * replaced record's other fields (a profile change: his number stays);
 * where "#set" replaces a kept record, {{_before}} is that record's time ({{#_request?_before}}: a repeat); such a line
 * at the start of a section's body keeps only where the section gives its body (a phone check, not a sign-in).</li>
 * <li>{{#list}}...{{/list}} repeats its body for each record, newest first, objects comma-separated,
 * with the record's fields as names; {{#list?key}} keeps only the records whose "key" equals this
 * request's "key" (the comments of this news item, the follow of this expert); {{#list?key&type=1}}
 * also wants the record's "type" to be 1 (a follow switched on), {{#list?news_id=@id}} its "news_id"
 * to be this request's "id"; {{^list?key}}...{{/list}} is its body (its marks, sections too, read as the request's) only when there is no such record;
 * {{@list?key}} is the number of such records; {{/list:text}} ends a section with the text it gives when it
 * gives nothing ({{#orders?memberId}}{{#paid?out_trade_no=@_id}}1{{/paid}}{{/orders:0}}: 0 unless an order
 * of the member is paid); {{#list/field}} repeats its body for each comma-separated
 * value of the record's "field" (a kept selection of ids), with "field" that value, and
 * {{name.@field}} is the member of the JSON parameter "name" that the value of "field" names;
 * {{#list?key~@ids}} wants the record's "key" and this request's "ids", comma-separated values, to
 * share one (the cart rows of an order), {{#_request?keyword%words}} wants this request's "keyword" to be a
 * part of the words (a search), {{+list?key:field}} is the sum of such records'
 * "field"; a body may hold marks over other lists, which take the record's fields as the request's;
 * the list "_request" is this request as its one record ({{#_request?productIds~901}}: it asks for 901).</li>
 * <li>A first line "#find name files field=@param" takes the list rows those data files serve: {{name.x}} is
 * the member "x" of the row whose "field" is this request's "param" (the detail of the row's item), or is the
 * value of "field=value" (a list naming the item of the list that holds it by its id). A row's
 * "field" built from the list request's parameters and fixed text ("{{pageIndex:1}}01") is the row that
 * those parameters build, read with them, and a list file's own "#find" lines fill its rows in. A section's body
 * may begin with such lines, read for each of its records (a followed product's row, named as its page names it).
 * "#rows name files conditions" takes all such rows that meet the conditions (those of a list, "key!@name":
 * the row's "key" is not the request's "name"; "key%": it has no "key", as a news row beside the tips), each row
 * once by its "id", as the list {{#name}}...{{/name}} (an analysis's related tips: its expert's other tips in the
 * lists); rows whose "id" a list request's
 * parameter alone builds ("{{type}}21") stand for no one row and are left out.</li>
 * <li>A first line "#aes info key a,b,c" reads the request's "info", which the app's protocol sends AES-encrypted
 * (ECB, PKCS5 padding, Base64) with that 16-byte key, as comma-separated fields: the parameters "a", "b" and "c"
 * (Account/Register's number, password and code).</li>
 * <li>A first line "#sort list param value=field ... condition" orders the objects of the answer's array
 * "list" by the member "field" that the request's "param" names by its value (numbers as numbers, "70%"
 * as 70), in descending order where the request meets the condition ("order=2"); the file's order
 * stays where "param" names no field.</li>
 * </ul>
 */
class Template {
    private static final Pattern SECTION = Pattern.compile("\\{\\{([#^])([\\w./-]+)(?:\\?([^}]+))?\\}\\}(.*?)\\{\\{/\\2(?::([^}]*))?\\}\\}", Pattern.DOTALL);
    private static final String MARK = "\u0001";
    private static final Pattern COUNT = Pattern.compile("\\{\\{([@+])([\\w.-]+)(?:\\?([\\w.&=@~-]+))?(?::([\\w.-]+))?\\}\\}");
    private static final Pattern VALUE = Pattern.compile("\\{\\{(\\w[\\w.@|-]*)(?::([^}]*))?\\}\\}");
    private static int nextId = 1000;

    private final StandInServer server;
    private final Map<String, String> params;
    /** A row's own "#find" lines are read once (a file may search itself). */
    private boolean nested;
    /** The rows of "#rows" lines, by name, in the order sections list them (last first). */
    private final Map<String, List<Map<String, String>>> rows = new LinkedHashMap<>();
    /** The words of a "#sort" line, or null. */
    private String[] sort;

    Template(StandInServer server, Map<String, String> params) {
        this.server = server;
        this.params = new LinkedHashMap<>(params);
    }

    String render(String text) {
        while (text.startsWith("#")) {
            int end = text.indexOf('\n');
            String directive = (end < 0 ? text : text.substring(0, end)).trim();
            text = end < 0 ? "" : text.substring(end + 1);
            String[] words = directive.split("\\s+");
            if (words[0].equals("#find") && words.length == 4) {
                List<String> found = find(words[2], words[3], false);
                params.put(words[1], found.isEmpty() ? "" : found.get(0));
                continue;
            }
            if (words[0].equals("#rows") && words.length == 4) {
                List<Map<String, String>> list = new ArrayList<>();
                for (String row : find(words[2], words[3], true)) {
                    list.add(0, Json.flatten(row));
                }
                rows.put(words[1], list);
                continue;
            }
            if (words[0].equals("#aes") && words.length == 4) {
                String[] names = words[3].split(",");
                String[] fields = decrypt(lookup(params, words[1]), words[2]).split(",", -1);
                for (int i = 0; i < names.length && i < fields.length; i++) {
                    params.put(names[i], fields[i]);
                }
                continue;
            }
            if (words[0].equals("#sort") && words.length >= 4) {
                sort = words;
                continue;
            }
            int fields = words[0].equals("#save") ? 2 : 3;
            Map<String, String> extra = new LinkedHashMap<>();
            for (int i = fields; i < words.length; i++) {
                String value = words[i].substring(words[i].indexOf('=') + 1);
                // "field=@name" takes the request's parameter "name"
                extra.put(words[i].substring(0, Math.max(0, words[i].indexOf('='))), value.startsWith("@") ? lookup(params, value.substring(1)) : value);
            }
            if (words.length >= fields && (fields == 2 || words[0].equals("#set") || words[0].equals("#put"))) {
                save(words[1], fields == 3 ? words[2] : null, extra, words[0].equals("#put"));
            }
        }
        if (!params.containsKey("_id")) {
            params.put("_id", String.valueOf(next()));
        }
        Matcher m = SECTION.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String[] name = m.group(2).split("/");
            List<Map<String, String>> records = name[0].equals("_request") ? Collections.singletonList(params)
                    : rows.containsKey(name[0]) ? rows.get(name[0]) : server.saved.get(name[0]);
            List<String> items = new ArrayList<>();
            for (int i = records == null ? -1 : records.size() - 1; i >= 0; i--) {
                Map<String, String> record = records.get(i);
                String each = name.length > 1 ? lookup(record, name[1]) : null;
                for (String one : name.length < 2 ? new String[] {null} : each == null ? new String[0] : each.split(",")) {
                    if (matches(record, m.group(3)) && !"".equals(one)) {
                        Map<String, String> scope = new LinkedHashMap<>(params);
                        scope.putAll(record);
                        if (one != null) {
                            scope.put(name[1], one);
                        }
                        // a "^" section's body is not read for a record it finds (its "#set" would keep one)
                        items.add(m.group(1).equals("^") ? "" : new Template(server, scope).render(m.group(4)));
                    }
                }
            }
            if (m.group(1).equals("^")) {
                items = items.isEmpty() ? Collections.singletonList(new Template(server, params).render(m.group(4))) : new ArrayList<String>();
            }
            // each item that gives something is marked (a record a body leaves out gives none); the marks between objects
            // (or arrays) become commas below
            StringBuilder joined = new StringBuilder();
            for (String item : items) {
                joined.append(item).append(item.isEmpty() ? "" : MARK);
            }
            // {{/list:text}}: the text where the items give nothing
            boolean none = String.join("", items).isEmpty();
            m.appendReplacement(out, Matcher.quoteReplacement(none && m.group(5) != null ? m.group(5) : joined.toString()));
        }
        m.appendTail(out);
        String listed = out.toString().replaceAll("([}\\]])(\\s*)" + MARK + "(?=\\s*[{\\[])", "$1,$2").replace(MARK, "");
        Matcher c = COUNT.matcher(listed);
        StringBuffer counted = new StringBuffer();
        while (c.find()) {
            BigDecimal n = BigDecimal.ZERO;
            for (Map<String, String> record : server.saved.getOrDefault(c.group(2), new ArrayList<Map<String, String>>())) {
                if (matches(record, c.group(3))) {
                    n = n.add(c.group(1).equals("@") ? BigDecimal.ONE : new BigDecimal(String.valueOf(lookup(record, c.group(4)))));
                }
            }
            c.appendReplacement(counted, n.toPlainString());
        }
        c.appendTail(counted);
        String answer = values(counted.toString(), params);
        return sort == null ? answer : sorted(answer);
    }

    /** The answer with the array that "#sort" names in the order it asks for (see the class's comment). */
    private String sorted(String answer) {
        String field = null;
        for (int i = 3; i < sort.length - 1; i++) {
            if (sort[i].startsWith(lookup(params, sort[2]) + "=")) {
                field = sort[i].substring(sort[i].indexOf('=') + 1);
            }
        }
        JsonElement root = new JsonParser().parse(answer);
        JsonArray list = array(root, sort[1]);
        if (field == null || list == null) {
            return answer;
        }
        final String by = field;
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        Comparator<JsonElement> order = Comparator.comparing(item -> number(item, by));
        items.sort(matches(params, sort[sort.length - 1]) ? order.reversed() : order);
        while (list.size() > 0) {
            list.remove(0);
        }
        items.forEach(list::add);
        return new GsonBuilder().disableHtmlEscaping().create().toJson(root);
    }

    /** The first array named "name" in the JSON, or null. */
    private static JsonArray array(JsonElement json, String name) {
        if (json.isJsonArray()) {
            for (JsonElement item : json.getAsJsonArray()) {
                JsonArray found = array(item, name);
                if (found != null) {
                    return found;
                }
            }
        } else if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : json.getAsJsonObject().entrySet()) {
                JsonArray found = member.getKey().equals(name) && member.getValue().isJsonArray()
                        ? member.getValue().getAsJsonArray() : array(member.getValue(), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The number a member of an object begins with ("70%" is 70), 0 where it has none. */
    private static BigDecimal number(JsonElement item, String field) {
        String value = item.isJsonObject() && item.getAsJsonObject().has(field) ? item.getAsJsonObject().get(field).getAsString() : "";
        Matcher m = Pattern.compile("^-?\\d+(\\.\\d+)?").matcher(value.trim());
        return m.find() ? new BigDecimal(m.group()) : BigDecimal.ZERO;
    }

    /**
     * "#find name files field=@param": the first object of the data files (host/path, comma-separated,
     * every branch of their sections; an object may hold others) whose "field" is this request's "param",
     * as JSON for {{name.field}}; with all, each object that meets the conditions, once by its "id".
     */
    private List<String> find(String files, String condition, boolean all) {
        List<String> found = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (String file : files.split(",")) {
            String text;
            try {
                text = new String(java.nio.file.Files.readAllBytes(new java.io.File(server.data, file + ".json").toPath()), java.nio.charset.StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            // the file's own "#find" lines, which its rows read (its other lines, "#sort", order the list alone)
            List<String[]> own = new ArrayList<>();
            while (text.startsWith("#")) {
                if (text.startsWith("#find")) {
                    own.add(text.substring(0, text.indexOf('\n')).trim().split("\\s+"));
                }
                text = text.substring(text.indexOf('\n') + 1);
            }
            text = text.replaceAll("\\{\\{[#^/@+][^}]*\\}\\}", "");
            // each object as it closes, nested ones (a row's tags) before the row that holds them
            java.util.Deque<Integer> starts = new java.util.ArrayDeque<>();
            for (int at = 0; at < text.length(); at++) {
                if (text.startsWith("{{", at)) {
                    at = Math.max(at, text.indexOf("}}", at) + 1);
                } else if (text.charAt(at) == '{') {
                    starts.push(at);
                } else if (text.charAt(at) == '}' && !starts.isEmpty()) {
                    String object = text.substring(starts.pop(), at + 1);
                    Map<String, String> row = parameters(object, condition);
                    Map<String, String> shown = Json.flatten(values(object, row));
                    if (matches(shown, condition) && (!all || !object.matches("(?s).*\"id\"\\s*:\\s*\"[^\"]*\\{\\{[\\w.]+\\}\\}.*")
                            && ids.add(String.valueOf(shown.get("id"))))) {
                        for (String[] words : own) {
                            Template list = new Template(server, row);
                            list.nested = true;
                            List<String> inner = nested || words.length != 4 ? new ArrayList<String>() : list.find(words[2], words[3], false);
                            row.put(words[1], inner.isEmpty() ? "" : inner.get(0));
                        }
                        found.add(values(object, row));
                        if (!all) {
                            return found;
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * This request's parameters, and those that built the row's "field" where it is built from the
     * list request's parameters and fixed text: "{{pageIndex:1}}01" is pageIndex 2 for "201".
     */
    private Map<String, String> parameters(String object, String condition) {
        Map<String, String> row = new LinkedHashMap<>(params);
        Matcher wanted = Pattern.compile("([\\w.-]+)=@([\\w.-]+)").matcher(condition);
        if (!wanted.matches()) {
            return row;
        }
        Matcher field = Pattern.compile("\"" + Pattern.quote(wanted.group(1)) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(object);
        // a field of parameters alone ({{courseId}}) echoes the request's own and is read as it is
        if (!field.find() || field.group(1).replaceAll(VALUE.pattern(), "").isEmpty()) {
            return row;
        }
        Matcher mark = VALUE.matcher(field.group(1));
        StringBuilder built = new StringBuilder();
        List<String> names = new ArrayList<>();
        int last = 0;
        while (mark.find()) {
            built.append(Pattern.quote(field.group(1).substring(last, mark.start()))).append("(.*)");
            names.add(mark.group(1));
            last = mark.end();
        }
        Matcher value = Pattern.compile(built + Pattern.quote(field.group(1).substring(last))).matcher(String.valueOf(lookup(params, wanted.group(2))));
        for (int i = 0; value.matches() && i < names.size(); i++) {
            row.put(names.get(i), value.group(i + 1));
        }
        return row;
    }

    /** "key" (the record's key is this request's key) and "field=value" conditions joined by "&". */
    private boolean matches(Map<String, String> record, String conditions) {
        for (String condition : conditions == null ? new String[0] : conditions.split("&")) {
            int eq = condition.replace('~', '=').replace('%', '=').replace('!', '=').indexOf('=');
            String key = eq < 0 ? condition : condition.substring(0, eq);
            String value = eq < 0 ? "@" + key : condition.substring(eq + 1);
            // "field=@name": the record's field equals this request's parameter "name"
            String wanted = value.startsWith("@") ? String.valueOf(lookup(params, value.substring(1))) : value;
            // "key~@name": the record's field and "name" (comma-separated values) share a value;
            // "key%text": the record's field (none is "") is a part of the text (a search's words); "key!@name": it isn't "name"
            char op = eq < 0 ? '=' : condition.charAt(eq);
            if (op == '!' ? wanted.equals(lookup(record, key)) : op == '~' ? Collections.disjoint(Arrays.asList(wanted.split(",")), Arrays.asList(String.valueOf(lookup(record, key)).split(",")))
                    : op == '%' ? !wanted.contains(java.util.Objects.toString(lookup(record, key), "")) : !wanted.equals(lookup(record, key))) {
                return false;
            }
        }
        return true;
    }

    private void save(String list, String key, Map<String, String> extra, boolean keep) {
        Map<String, String> record = new LinkedHashMap<>(params);
        record.putAll(extra);
        record.put("_id", extra.containsKey("_id") ? extra.get("_id") : String.valueOf(next()));
        record.put("_now", now("yyyy-MM-dd HH:mm:ss"));
        List<Map<String, String>> records = server.saved.computeIfAbsent(list, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        synchronized (records) {
            if (key != null) {
                for (Map<String, String> old : records) {
                    boolean same = true;
                    for (String part : key.split("&")) {
                        same &= String.valueOf(lookup(record, part)).equals(lookup(old, part));
                    }
                    if (same) {
                        records.remove(old);
                        params.put("_before", old.get("_now"));
                        if (keep) {
                            // "#put": the kept record's fields stay where this request gives none, and its number
                            Map<String, String> changed = new LinkedHashMap<>(old);
                            changed.putAll(record);
                            changed.put("_id", extra.containsKey("_id") ? extra.get("_id") : old.get("_id"));
                            record = changed;
                        }
                    }
                }
            }
            params.put("_id", record.get("_id"));
            records.add(record);
        }
    }

    /** "#aes": the text that AES (ECB, PKCS5 padding) with the key made and Base64 wrote, as the app sends it. */
    private static String decrypt(String text, String key) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(text)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static synchronized int next() {
        return ++nextId;
    }

    private static String values(String text, Map<String, String> scope) {
        Matcher m = VALUE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            String value = null;
            // "a|b": the first name that has a value
            for (String one : name.split("\\|")) {
                value = lookup(scope, one);
                if (value != null && !value.isEmpty()) {
                    break;
                }
            }
            if (value == null && (name.equals("_now") || name.equals("_today"))) {
                value = now(name.equals("_now") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
            }
            if (value == null || value.isEmpty()) {
                value = m.group(2) == null ? "" : m.group(2);
                if (value.equals("_today") || value.equals("_now")) {
                    value = now(value.equals("_now") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(Json.escape(value)));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String lookup(Map<String, String> scope, String name) {
        String value = scope.get(name);
        if (value == null) {
            for (Map.Entry<String, String> entry : scope.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            int dot = name.indexOf('.');
            String json = dot > 0 ? lookup(scope, name.substring(0, dot)) : null;
            if (json != null) {
                String field = name.substring(dot + 1);
                // "name.@other": the member named by the parameter "other"
                return lookup(Json.flatten(json), field.startsWith("@") ? String.valueOf(lookup(scope, field.substring(1))) : field);
            }
        }
        return value;
    }

    private static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }
}
