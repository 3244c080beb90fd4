package doll.com.cn.main.event;

/**
 * Posted on EventBus when the dolls in the save box have changed.
 */
public final class SaveBoxDataChangeEvent {
}
