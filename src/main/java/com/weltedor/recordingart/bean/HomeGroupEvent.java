package com.weltedor.recordingart.bean;

/**
 * Empty marker event; the type alone carries the meaning, with no payload.
 */
public class HomeGroupEvent {
}
