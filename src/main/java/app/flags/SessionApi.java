package app.flags;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement session API that a caller hands to {@link app.session.SessionWrapper}: events,
 * ad-unit exposure, conditional and user properties, the current screen and the app's ids.
 */
public interface SessionApi {
    void sendBundle(String first, Bundle bundle, String second);

    void submit(String value);

    List queryList(String first, String second);

    Map queryMap(String first, String second, boolean flag);

    void forwardBundle(String first, Bundle bundle, String second);

    void applyBundle(Bundle bundle);

    int countFor(String value);

    void discard(String value);

    String getSource();

    String getTarget();

    String getScope();

    String getChannel();

    long nextLong();
}
