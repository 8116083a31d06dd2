package unnamed;

public abstract class AbstractOwner implements TypeAdapterFactory
{
}
