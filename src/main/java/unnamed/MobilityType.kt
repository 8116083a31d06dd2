package unnamed

/**
 * What the stations list shows: public transport stops, one mobility provider's stations and
 * vehicles (by the provider key the region config and the colibri places use), or ticketing
 * locations. The ordinal is stored in saved state and read by StopSearchViewModel.
 */
enum class MobilityType(private val providerKey: String?) {
    Stops(null),
    Gyorbike("gyorbike"),
    BpMobi("bpmobi"),
    MVBike("mvbike"),
    Pecsike("pecsike"),
    Unibike("unibike"),
    Dott("dott"),
    HeBi("hebi"),
    Lime("lime"),
    TBike("tbike"),
    VBike("vbike"),
    DonkeyRepublic("donkeybike"),
    Manfred("manfred"),
    KOMBIBike("kombibike"),
    KaposvariTekergo("kaposvar"),
    EgerBringa("egerbringa"),
    MolBubi("molbubi"),
    CrossBike("crossbike"),
    TicketingLocations(null);

    /** The mobility provider's key, or null for stops and ticketing locations. */
    fun key(): String? = providerKey
}
