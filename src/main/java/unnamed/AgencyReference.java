package unnamed;

/** An agency of the transit API's references. */
public class AgencyReference {
    public String id;
    public String name;
    public String url;
    public String fareUrl;
    public String timezone;
    public String lang;
    public String phone;
    public String email;
}
