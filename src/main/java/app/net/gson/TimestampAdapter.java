package app.net.gson;

import b.e.b.j_2;
import b.e.b.k_2;
import b.e.b.l_2;
import b.e.b.p;
import b.e.b.r;
import b.e.b.s;
import b.e.b.t;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import k.b.a.NotNull;

/**
 * @Description: Java中的Timestamp类，是一个进行数据库操作时常会用到的东西
 */
public final class TimestampAdapter implements t<Timestamp>, k_2<Timestamp> {
    /**
     * Writes local time to whole seconds, so milliseconds are dropped and do not survive a round
     * trip.
     */
    @Override
    @NotNull
    public l_2 a(@NotNull Timestamp ts, @NotNull Type t, @NotNull s jsc) {
        String sf = this.formatter.format(new Date(ts.getTime()));
        return new r(sf);
    }

    @Override
    @NotNull
    public Timestamp a(@NotNull l_2 json, @NotNull Type t, @NotNull j_2 jsc) {
        // Only string elements can be parsed, and anything else throws p. A parse failure is
        // wrapped in p too.
        if (!(json instanceof r)) {
            throw new p("The date should be a string value");
        } else {
            try {
                Date date = this.formatter.parse(json.r());
                long ts = date.getTime();
                return new Timestamp(ts);
            } catch (ParseException e) {
                throw new p(e);
            }
        }
    }

    /**
     * The same formatter is used for both directions, with the default time zone.
     */
    private final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
