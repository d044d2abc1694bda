package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's tables: rows (Gson JsonObjects) by table name, loaded from the seed file.
 * Rows are live: change a row found here and later replies show the change. Field values compare
 * as strings. A table that the seed does not name starts empty.
 */
public class Db {
    private static final Map<String, List<JsonObject>> tables = new HashMap<>();

    /** Loads the seed file, then each seed-*.json beside it in name order, adding their rows. */
    static synchronized void load(String seedFile) throws IOException {
        tables.clear();
        List<Path> files = new ArrayList<>();
        Path seed = Paths.get(seedFile).toAbsolutePath();
        try (DirectoryStream<Path> parts = Files.newDirectoryStream(seed.getParent(), "seed-*.json")) {
            for (Path part : parts) {
                files.add(part);
            }
        }
        Collections.sort(files);
        files.add(0, seed);
        for (Path file : files) {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{today}", ApiServer.today());
            for (Map.Entry<String, JsonElement> t : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    rows(t.getKey()).add(row.getAsJsonObject());
                }
            }
        }
    }

    /** All rows of the table, in insertion order (the live list). */
    public static synchronized List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            tables.put(table, rows = new ArrayList<>());
        }
        return rows;
    }

    /** Rows whose fields equal the given values: find("person", "deptid", "11", "status", "1"). */
    public static synchronized List<JsonObject> find(String table, String... fieldValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (matches(row, fieldValues)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row matching as in find, or null. */
    public static synchronized JsonObject first(String table, String... fieldValues) {
        List<JsonObject> found = find(table, fieldValues);
        return found.isEmpty() ? null : found.get(0);
    }

    public static boolean matches(JsonObject row, String... fieldValues) {
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            if (!str(row, fieldValues[i]).equals(fieldValues[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** Adds the row; when it has no idField, gives it a fresh id (largest numeric id + 1). Returns the row. */
    public static synchronized JsonObject insert(String table, String idField, JsonObject row) {
        if (str(row, idField).isEmpty()) {
            long max = 0;
            for (JsonObject r : rows(table)) {
                try {
                    max = Math.max(max, Long.parseLong(str(r, idField)));
                } catch (NumberFormatException ignored) {
                }
            }
            row.addProperty(idField, Long.toString(max + 1));
        }
        rows(table).add(row);
        return row;
    }

    /** Sets fields of the row: set(row, "state", "2", "edittime", ApiServer.now()). Returns the row. */
    public static JsonObject set(JsonObject row, String... fieldValues) {
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            row.addProperty(fieldValues[i], fieldValues[i + 1]);
        }
        return row;
    }

    /** A row built from field, value pairs. */
    public static JsonObject row(String... fieldValues) {
        return set(new JsonObject(), fieldValues);
    }

    /** The rows whose fields hold keyword (all rows for an empty keyword). */
    public static List<JsonObject> search(List<JsonObject> rows, String keyword, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean hit = keyword.isEmpty();
            for (String f : fields) {
                hit |= str(row, f).contains(keyword);
            }
            if (hit) {
                out.add(row);
            }
        }
        return out;
    }

    /** Sorts the rows newest first by field (numbers as numbers, else as text); returns them. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, final String field) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String x = str(a, field), y = str(b, field);
                try {
                    return Long.compare(Long.parseLong(y), Long.parseLong(x));
                } catch (NumberFormatException e) {
                    return y.compareTo(x);
                }
            }
        });
        return rows;
    }

    /** The field as a string ("" when absent or null); an object or array as its JSON text. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
