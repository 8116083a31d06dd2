package unnamed;

import java.util.ArrayList;

public final class RequestState {

    public ArrayList items;
    public Object value;

    public ScopeUpdate listener;
}
