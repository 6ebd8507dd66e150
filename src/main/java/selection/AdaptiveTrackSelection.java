package selection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * ExoPlayer's AdaptiveTrackSelection, reached through the constructor and checkpoint list that the
 * library keeps non-public. The other settings keep the library's defaults.
 */
public class AdaptiveTrackSelection extends com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection {
    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, List<AdaptationCheckpoint> adaptationCheckpoints) {
        super(group, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, DEFAULT_MAX_WIDTH_TO_DISCARD, DEFAULT_MAX_HEIGHT_TO_DISCARD, DEFAULT_BANDWIDTH_FRACTION, DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE, adaptationCheckpoints, Clock.DEFAULT);
    }

    /**
     * One list per definition, in the same order. Every list is empty, so each adaptive selection
     * uses the whole bandwidth estimate instead of a share of it.
     */
    public static List<ImmutableList<AdaptationCheckpoint>> getAdaptationCheckpoints(Definition[] definitions) {
        List<ImmutableList<AdaptationCheckpoint>> checkpoints = new ArrayList<>();
        for (int i = 0; i < definitions.length; i++) {
            checkpoints.add(ImmutableList.of());
        }
        return checkpoints;
    }
}
