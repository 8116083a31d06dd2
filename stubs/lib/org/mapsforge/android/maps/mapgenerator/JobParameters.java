// Stand-in for the old Mapsforge API (org.mapsforge.android.maps.mapgenerator.JobParameters), which
// no repository serves: the render theme and text scale of a rendering job.
package org.mapsforge.android.maps.mapgenerator;

import org.mapsforge.map.rendertheme.ExternalRenderTheme;

public class JobParameters {
    public final ExternalRenderTheme jobTheme;
    public final float textScale;

    public JobParameters(ExternalRenderTheme jobTheme, float textScale) {
        this.jobTheme = jobTheme;
        this.textScale = textScale;
    }
}
