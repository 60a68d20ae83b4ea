package com.albezo.mpos.v2.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type of the app's Glide requests (GlideRequests keeps its defaults in it). The app
 * adds no options of its own, so it carries RequestOptions' members unchanged.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
