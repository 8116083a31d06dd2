package unnamed;

/** A message of the transit API (a departures board or trip notice): optional title and body. */
public class Message {
    public LocalizedText title;
    public LocalizedText body;
}
