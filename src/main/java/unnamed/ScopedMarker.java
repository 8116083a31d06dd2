package unnamed;

public interface ScopedMarker extends ArrangementBase
{
}
