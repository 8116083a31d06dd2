/*
 * A planner whose plan step treats argument 0 as a value and argument 1 as a two-argument
 * function, and passes both to the item list's invokeWith.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class DefaultPlanner
  extends PlannerBase
{
  /**
   * This is the shared instance; the constructor values 0, 2, 1 go unchanged to PlannerBase.
   */
  public static final DefaultPlanner INSTANCE = new DefaultPlanner(0, 2, 1);
  
  @Override
  public final void plan(ArgumentList paramArgumentList, ItemList2 paramItemList2, PlanCursor paramPlanCursor, NavigationState paramNavigationState, PlanOptions paramPlanOptions)
  {
    Object localObject = paramArgumentList.get(0);
    paramItemList2.invokeWith((Function2) paramArgumentList.get(1), localObject);
  }
  
  public DefaultPlanner(int first, int second, int third)
  {
    super(first, second, third);
  }
}
