package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * Reply of the chat token request; the app reads none of its fields.
 */
public class RongTokenBean implements Serializable {
}
