/*
 * Abstract Gson type adapter factory base that declares no members of its own.
 */
package unnamed;
import com.google.gson.TypeAdapterFactory;

public abstract class AbstractOwner implements TypeAdapterFactory
{
}
