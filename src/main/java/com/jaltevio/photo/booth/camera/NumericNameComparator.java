/*
 * Orders names of the form prefix, number, suffix by that number, ascending or descending;
 * PhotoFileStore uses it to put thumbnails with higher ids first.
 */
package com.jaltevio.photo.booth.camera;

import java.util.Comparator;

public class NumericNameComparator implements Comparator {

	private String prefix;
	private String suffix;
	private boolean descending;

	public NumericNameComparator(String prefix, String suffix, boolean descending) {
		this.prefix = prefix;
		this.suffix = suffix;
		this.descending = descending;
	}

	public int compareNumbers(String o1, String o2) {
		// A name that lacks the prefix or suffix, or whose middle is not a number, compares as
		// equal (0), so Arrays.sort leaves such names in their existing relative order.
		if (o1.startsWith(prefix) && o2.startsWith(prefix) && o1.endsWith(suffix) && o2.endsWith(suffix)) {
			o1 = o1.replaceAll(prefix, "");
			o2 = o2.replaceAll(prefix, "");
			o1 = o1.replaceAll(suffix, "");
			o2 = o2.replaceAll(suffix, "");
			try {
				if (descending) {
					// Descending, thumb_12.jpg against thumb_9.jpg gives signum(9 - 12) = -1, so
					// 12 sorts first.
					return Long.signum(Long.parseLong(o2) - Long.parseLong(o1));
				} else {
					return Long.signum(Long.parseLong(o1) - Long.parseLong(o2));
				}
			} catch (Exception e) {
				// not numeric; treat as equal
			}
		}
		return 0;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareNumbers((String) o1, (String) o2);
	}
}
