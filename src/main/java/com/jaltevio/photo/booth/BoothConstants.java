/*
 * Holds no members and cannot be subclassed, since it is final.
 */
package com.jaltevio.photo.booth;

public final class BoothConstants {
}
