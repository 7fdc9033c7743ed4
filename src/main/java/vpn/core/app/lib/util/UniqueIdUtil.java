/*
 * A process-wide slot holding the app's unique id string.
 */
package vpn.core.app.lib.util;

public class UniqueIdUtil {
    public static final UniqueIdUtil instance = new UniqueIdUtil();
    public String uniqueId;
}
