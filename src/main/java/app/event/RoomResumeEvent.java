/*
 * Empty serializable event; receivers distinguish it purely by its class.
 */
package app.event;

import java.io.Serializable;

public final class RoomResumeEvent implements Serializable {
}
