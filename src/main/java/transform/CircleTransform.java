package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Crops an image to a circle (PrizeAdapter's prize pictures): Glide's own CircleCrop does that work. */
public class CircleTransform extends CircleCrop {
}
