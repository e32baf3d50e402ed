package com.weltedor.recordingart.pro.activity.mine.collect;

/**
 * Posted on EventBus when the user collects or uncollects an article (or comments on one), so an
 * open collection list reloads.
 */
public class CollectEvent {
}
