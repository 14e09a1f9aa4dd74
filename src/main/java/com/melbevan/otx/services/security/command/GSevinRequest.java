/*
 * Command object that carries six vehicle security request values and passes them to a
 * SecurityService through gSevinRequest, returning its GSevinResponse. The generic execute(Object)
 * casts its argument and delegates to the typed execute. Every instance method also reads and
 * rewrites the public static counters, which are class-wide and unsynchronized, so calls on any
 * instance affect one another.
 */
package com.melbevan.otx.services.security.command;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.ReceiverPropertyType;
import com.melbevan.otx.services.security.SecurityService;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GSevinRequest extends AbstractCommand
{
	private final String vin;

	private final String outcode;

	private final int reasonForAccess;

	private final String unitPartNumber;

	private final String unitSerialNumber;

	private final String errorControl;

	// Shared state that each call checks and rewrites.
	public static int stateCode__ = 68;

	public static int phaseCode__ = 0;

	public static int stepValue__ = 1;

	public static int modulusValue__ = 2;

	public static int constantTwo()
	{
		return 2;
	}

	public static int constantFourteen()
	{
		return 14;
	}

	public static int constantZero()
	{
		return 0;
	}

	public static int constantOne()
	{
		return 1;
	}

	public GSevinRequest(String vin, String outcode, int reasonForAccess, String unitPartNumber,
		String unitSerialNumber, String errorControl)
	{
		this.vin = vin;
		this.outcode = outcode;
		this.reasonForAccess = reasonForAccess;
		this.unitPartNumber = unitPartNumber;
		this.unitSerialNumber = unitSerialNumber;
		this.errorControl = errorControl;
	}

	public GSevinResponse execute(SecurityService service) throws SecurityServiceException
	{
		// (x+1)*x is always even, even after int overflow, so the remainder is 0 and this branch
		// runs only when phaseCode__ is nonzero; with the initial 68 and 0, 69*68=4692 leaves both
		// counters unchanged.
		if ((stateCode__ + constantOne()) * stateCode__ % constantTwo() != phaseCode__)
		{
			stateCode__ = constantFourteen();
			phaseCode__ = constantFourteen();
		}
		GSevinResponse response = service.gSevinRequest(this.vin, this.outcode, this.reasonForAccess,
			this.unitPartNumber, this.unitSerialNumber, this.errorControl);
		// The product is computed once from the counters as they stand after the service call and
		// reused by both tests below.
		int product = (stateCode__ + stepValue__) * stateCode__;
		if (product % modulusValue__ != phaseCode__)
		{
			stateCode__ = constantFourteen();
			phaseCode__ = constantFourteen();
		}
		if (product % constantTwo() != phaseCode__)
		{
			// Whichever way this inner test goes, both counters end at 14.
			if ((stateCode__ + stepValue__) * stateCode__ % modulusValue__ != phaseCode__)
			{
				stateCode__ = 84;
				phaseCode__ = constantFourteen();
			}
			stateCode__ = constantFourteen();
			phaseCode__ = constantFourteen();
		}
		return response;
	}

	public Set<ReceiverPropertyType> getReceiverPropertyTypes()
	{
		// With stateCode__ forced to 13, and stepValue__ 1 and modulusValue__ 2, 14*13=182 leaves
		// remainder 0, so phaseCode__ alone decides whether the counters change.
		stateCode__ = 13;
		// A new mutable HashSet holding only SECURITY_IMPLEMENTATION is built on every call.
		HashSet<ReceiverPropertyType> receiverPropertyTypes = new HashSet<ReceiverPropertyType>(Collections
			.singletonList(ReceiverPropertyType.SECURITY_IMPLEMENTATION));
		if ((stateCode__ + stepValue__) * stateCode__ % modulusValue__ != phaseCode__)
		{
			stateCode__ = constantFourteen();
			phaseCode__ = 44;
		}
		return receiverPropertyTypes;
	}

	protected String getLoggingDetails()
	{
		// The result reads "vin=<vin>, reasonForAccess=<n>"; the other four request fields are not
		// logged.
		StringBuilder builder = new StringBuilder();
		builder.append("vin=");
		if ((stateCode__ + constantOne()) * stateCode__ % modulusValue__ != phaseCode__)
		{
			stateCode__ = constantFourteen();
			phaseCode__ = constantFourteen();
		}
		builder.append(this.vin);
		builder.append(", reasonForAccess=");
		builder.append(reasonForAccess);
		if ((stateCode__ + stepValue__) * stateCode__ % modulusValue__ != phaseCode__)
		{
			stateCode__ = 19;
			phaseCode__ = constantFourteen();
		}
		return builder.toString();
	}

	@Override
	public Object execute(Object arg) throws Exception
	{
		// A ClassCastException is thrown if arg is not a SecurityService.
		return execute((SecurityService) arg);
	}

}
