/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.weltedor.recordingart.pro.fragment;

public class userentity {
}
