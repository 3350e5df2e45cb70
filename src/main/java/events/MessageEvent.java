package events;

/** An event posted on the app's event bus to the drawer home. */
public class MessageEvent {
}
