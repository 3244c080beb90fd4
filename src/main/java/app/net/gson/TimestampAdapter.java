/*
 * Converts java.sql.Timestamp to and from JSON strings in "yyyy-MM-dd HH:mm:ss" form, using one
 * SimpleDateFormat per adapter instance. Both methods are synchronized because SimpleDateFormat is
 * not thread-safe and the same formatter serves every call. GsonHolder registers one adapter, so
 * every Timestamp passing through the shared Gson goes through here.
 */
package app.net.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: Java中的Timestamp类，是一个进行数据库操作时常会用到的东西
 */
public final class TimestampAdapter implements JsonSerializer<Timestamp>, JsonDeserializer<Timestamp> {
    @Override
    @NotNull
    public synchronized JsonElement serialize(@NotNull Timestamp ts, @NotNull Type t, @NotNull JsonSerializationContext jsc) {
        // Precision below one second is dropped, so a timestamp at 12:00:00.750 comes back as
        // 12:00:00.000 after a round trip.
        String sf = this.formatter.format(new Date(ts.getTime()));
        return new JsonPrimitive(sf);
    }

    @Override
    @NotNull
    public synchronized Timestamp deserialize(@NotNull JsonElement json, @NotNull Type t, @NotNull JsonDeserializationContext jsc) {
        // Only string elements can be parsed, and anything else throws JsonParseException. A parse
        // failure is wrapped in JsonParseException too.
        if (!(json instanceof JsonPrimitive)) {
            throw new JsonParseException("The date should be a string value");
        } else {
            try {
                // A numeric primitive passes the type check above. Its digits then fail to match
                // the pattern and end up as JsonParseException.
                Date date = this.formatter.parse(json.getAsString());
                long ts = date.getTime();
                return new Timestamp(ts);
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }

    /**
     * The formatter uses the JVM default time zone, so the same instant can serialize to different
     * text on machines with different zone settings.
     */
    private final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
