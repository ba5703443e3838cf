package com.talnevex.playersdk.ivx.api.models;

/**
 * A playlist as listed in a category, with its first entries; the same fields as a Playlist.
 */
public class PlaylistSummary extends Playlist {
}
