package unnamed;

/** The entry of a plan-trip answer: the plan, or the error that kept it from being made. */
public class PlanPayload {
    public Plan plan;
    public PlanError error;
}
