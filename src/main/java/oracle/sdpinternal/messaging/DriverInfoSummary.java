/*
 * Reduces a set of driver checksums to an order-independent form. Each constructor copies the
 * checksums, sorts them and caches their Arrays.hashCode, so summaries are compared by one int.
 */
package oracle.sdpinternal.messaging;

import java.util.Arrays;
import java.util.Collection;

public class DriverInfoSummary
{
	/**
	 * Both fields stay null when a constructor receives null.
	 */
	int[] driverChecksums;

	Integer checksum;

	public DriverInfoSummary(Collection<DriverInfo> driverInfos)
	{
		if (driverInfos == null)
		{
			return;
		}
		this.driverChecksums = new int[driverInfos.size()];
		int i = 0;
		for (DriverInfo driverInfo : driverInfos)
		{
			this.driverChecksums[(i++)] = driverInfo.getChecksum();
		}
		// Sorting makes input order irrelevant: checksums {7, 2} and {2, 7} both become [2, 7] and
		// give the same hash.
		Arrays.sort(this.driverChecksums);
		this.checksum = Integer.valueOf(Arrays.hashCode(this.driverChecksums));
	}

	public DriverInfoSummary(int[] driverChecksums)
	{
		if (driverChecksums == null)
		{
			return;
		}
		// Copying first keeps the caller's array from being sorted in place.
		this.driverChecksums = new int[driverChecksums.length];
		for (int i = 0; i < driverChecksums.length; i++)
		{
			this.driverChecksums[i] = driverChecksums[i];
		}
		Arrays.sort(this.driverChecksums);
		this.checksum = Integer.valueOf(Arrays.hashCode(this.driverChecksums));
	}

	public boolean equals(DriverInfoSummary other)
	{
		if (other == null)
		{
			return false;
		}
		// When either summary was built from null, comparison falls back to Arrays.equals, which
		// is true for two null arrays and false for null against a non-null array.
		if ((this.checksum != null) && (other.checksum != null))
		{
			return this.checksum.equals(other.checksum);
		}
		return Arrays.equals(this.driverChecksums, other.driverChecksums);
	}
}
