package adlib.mediation.base.config.bean;

/**
 * Stand-in for the ad mediation SDK's ad slot (ad services are not rebuilt): holds what it is given.
 */
public class AdInfo {
    public final String slotName;
    public final int platformId;
    public final int priority;
    public final String unitId;

    public AdInfo(String slotName, int platformId, int priority, String unitId) {
        this.slotName = slotName;
        this.platformId = platformId;
        this.priority = priority;
        this.unitId = unitId;
    }
}
