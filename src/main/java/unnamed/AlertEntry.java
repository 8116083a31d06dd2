package unnamed;

import java.util.List;

/** A service alert of the transit API's references; start and end are epoch seconds. */
public class AlertEntry {
    public String id;
    public Long start;
    public Long end;
    public List<String> stopIds;
    public List<String> routeIds;
    public LocalizedText url;
    public LocalizedText header;
    public LocalizedText description;
}
