package unnamed;

import java.util.List;

/** Why no plan was made: the code (NO_TRANSIT_TIMES, PATH_NOT_FOUND, ...) and the fields at fault. */
public class PlanError {
    public String message;
    public String code;
    public List<String> missing;
    public List<String> fields;
}
