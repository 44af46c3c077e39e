/*
 * Implements the REST operations that create, list, read, modify and delete policy-store functions
 * belonging to a named application. Each public operation wraps its work in a Supplier passed to
 * handle and obtains the application's ExtensionManager to do the storage work. Incoming Function
 * models are checked by validateFunction and converted field by field into ExtensionManager
 * arguments. Stored FunctionEntry objects are turned back into Function models by toJson, which
 * modifyFunction also uses to compare the stored signature with the requested one. Data types
 * cross between the two sides by constant name, going from a model enum constant to the
 * DataType.TYPE constant of the same name and then to its implementing class.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.DataType.TYPE;
import oracle.security.jps.service.policystore.info.FunctionEntry;
import oracle.security.jps.service.policystore.info.FunctionEntry.ARG_TYPE;
import oracle.security.jps.service.policystore.info.VarArgsInfo;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.search.FunctionSearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.Function;
import oracle.security.opscs.rest.policystore.model.Functions;
import oracle.security.opscs.rest.policystore.model.ParameterInfo;
import oracle.security.opscs.rest.policystore.model.ParameterInfo.DataTypeEnum;
import oracle.security.opscs.rest.policystore.model.VariableParametersInfo;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class FunctionService extends BaseService {

	/**
	 * Checks returnType for null before reading its dataType and isSingle, so those two calls
	 * cannot dereference null. Parameters and variableParameters are optional, and the length
	 * check runs only after every null check has passed.
	 */
	private void validateFunction(Function func) throws InvalidArgumentException {
		checkNotNullEmpty(func.getName(), "name");
		checkNotNullEmpty(func.getFunctionClass(), "functionClass");
		checkNotNull(func.getReturnType(), "returnType");
		checkNotNull(func.getReturnType().getDataType(), "returnType", "dataType");
		checkNotNull(func.getReturnType().getIsSingle(), "returnType", "isSingle");
		if (func.getParameters() != null) {
			validateParameters(func.getParameters());
		}
		if (func.getVariableParameters() != null) {
			validateVariableParameters(func.getVariableParameters());
		}
		MaxLengthValidator.validate(func);
	}

	/**
	 * Each element must carry both dataType and isSingle. An empty list passes without any check.
	 */
	private void validateParameters(List<ParameterInfo> params) throws InvalidArgumentException {
		for (ParameterInfo param : params) {
			checkNotNull(param.getDataType(), "parameters", "dataType");
			checkNotNull(param.getIsSingle(), "parameters", "isSingle");
		}
	}

	/**
	 * All four fields are null-checked first because the range checks below unbox them. The rules
	 * are min >= 0, max >= 1 and max strictly greater than min. For example, min 2 with max 2
	 * fails with JPS-12112, while min 0 with max 1 is accepted.
	 */
	private void validateVariableParameters(VariableParametersInfo variableParams) throws InvalidArgumentException {
		checkNotNull(variableParams.getDataType(), "variableParameters", "dataType");
		checkNotNull(variableParams.getIsSingle(), "variableParameters", "isSingle");
		checkNotNull(variableParams.getMinParamNumber(), "variableParameters", "minParamNumber");
		checkNotNull(variableParams.getMaxParamNumber(), "variableParameters", "maxParamNumber");
		if (variableParams.getMinParamNumber().intValue() < 0) {
			throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12111",
					new Object[] { "minParamNumber", "0" });
		}
		if (variableParams.getMaxParamNumber().intValue() < 1) {
			throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12111",
					new Object[] { "maxParamNumber", "1" });
		}
		if (variableParams.getMaxParamNumber().intValue() <= variableParams.getMinParamNumber().intValue()) {
			throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12112",
					new Object[] { "maxParamNumber", "minParamNumber" });
		}
	}

	public Response createFunction(final String appName, final Function func) {
		return handle(new Supplier() {
			@Override
			public Response get() throws JpsException {

				validateFunction(func);

				ExtensionManager extMgr = getApplication(appName).getExtensionManager();

				String name = func.getName();
				String functionClassName = func.getFunctionClass();
				ParameterInfo returnType = func.getReturnType();
				List<ParameterInfo> params = func.getParameters();
				List<Class<? extends DataType>> dataTypes = null;
				List<ARG_TYPE> argTypes = null;

				// When parameters are absent or empty, both lists stay null and the manager
				// receives null rather than empty lists. The two lists are filled in step, so
				// index i in each describes the same parameter.
				if ((params != null) && (params.size() > 0)) {
					dataTypes = new ArrayList<Class<? extends DataType>>();
					argTypes = new ArrayList<FunctionEntry.ARG_TYPE>();
					for (ParameterInfo param : params) {
						DataTypeEnum dataTypeEnum = param.getDataType();
						dataTypes.add(toDataTypeClass(dataTypeEnum));

						Boolean isSingle = param.getIsSingle();
						// Unboxing cannot meet null here, because validateParameters has already
						// rejected a null isSingle.
						if (isSingle) {
							argTypes.add(FunctionEntry.ARG_TYPE.SINGLE);
						} else {
							argTypes.add(FunctionEntry.ARG_TYPE.SET);
						}
					}
				}
				DataTypeEnum returnDataTypeEnum = returnType.getDataType();
				Class<? extends DataType> returnDataType = toDataTypeClass(returnDataTypeEnum);

				// Both branches below overwrite this initial SINGLE.
				ARG_TYPE returnArgType = ARG_TYPE.SINGLE;
				Boolean isSingle = returnType.getIsSingle();
				if (isSingle) {
					returnArgType = ARG_TYPE.SINGLE;
				} else {
					returnArgType = ARG_TYPE.SET;
				}

				VarArgsInfo varArgs = null;
				VariableParametersInfo variableParameters = func.getVariableParameters();
				if (variableParameters != null) {

					// Reuses the isSingle local that held the return type's flag.
					isSingle = variableParameters.getIsSingle();
					ARG_TYPE argType_v = null;
					if (isSingle) {
						argType_v = ARG_TYPE.SINGLE;
					} else {
						argType_v = ARG_TYPE.SET;
					}
					// Passes min and max as given, along with the data type class and a SINGLE or
					// SET kind mapped from isSingle.
					varArgs = new VarArgsInfo(variableParameters.getMinParamNumber(),
							variableParameters.getMaxParamNumber(), toDataTypeClass(variableParameters.getDataType()),
							argType_v);
				}

				extMgr.createFunction(name, func.getDisplayName(), func.getDescription(), functionClassName,
						returnDataType, dataTypes, varArgs, argTypes, returnArgType);

				// Returns a created response with no Function body.
				return createdResponse();
			}
		});
	}

	public Response deleteFunction(final String appName, final String funcName) {
		return handle(new Supplier() {
			@Override
			public Response get() throws JpsException {

				ExtensionManager extMgr = getApplication(appName).getExtensionManager();
				extMgr.deleteFunction(funcName, false);
				return noContentResponse();
			}
		});
	}

	/**
	 * Looks up the TYPE by the class's canonical name and then the model constant by that TYPE's
	 * name. Returns null when the class maps to no TYPE. Enum valueOf throws
	 * IllegalArgumentException if the model enum has no constant of that name.
	 */
	private DataTypeEnum toDataTypeEnum(Class<? extends DataType> dataType) {
		TYPE type = DataType.getTypeFromClass(dataType.getCanonicalName());
		if (type != null) {
			return DataTypeEnum.valueOf(type.name());
		}
		return null;
	}

	/**
	 * Does the same mapping as toDataTypeEnum, but targets the separate enum type declared in
	 * VariableParametersInfo.
	 */
	private oracle.security.opscs.rest.policystore.model.VariableParametersInfo.DataTypeEnum toDataTypeEnum_v(
			Class<? extends DataType> dataType) {
		TYPE type = DataType.getTypeFromClass(dataType.getCanonicalName());
		if (type != null) {
			return oracle.security.opscs.rest.policystore.model.VariableParametersInfo.DataTypeEnum.valueOf(type.name());
		}
		return null;
	}

	/**
	 * Reverses toDataTypeEnum by mapping the constant name to a TYPE and returning its
	 * implementing class. Callers pass only values that validation has already checked for null.
	 */
	private Class<? extends DataType> toDataTypeClass(DataTypeEnum dataType) {
		TYPE type = DataType.TYPE.valueOf(dataType.name());
		return type.getImplementingClass();
	}

	private Class<? extends DataType> toDataTypeClass(
			oracle.security.opscs.rest.policystore.model.VariableParametersInfo.DataTypeEnum dataType) {
		TYPE type = DataType.TYPE.valueOf(dataType.name());
		return type.getImplementingClass();
	}

	/**
	 * Fields that the entry leaves null, such as a data type or argument kind, also stay unset in
	 * the model. checkIfModificationSupported therefore compares null with null in those cases.
	 */
	private Function toJson(FunctionEntry func) {

		Function entity = new Function().name(func.getName()).displayName(func.getDisplayName())
				.description(func.getDescription()).functionClass(func.getFunctionClassName());

		List<Class<? extends DataType>> dataTypes = func.getParameterTypes();
		List<ARG_TYPE> argTypes = func.getParameterValueTypes();
		List<ParameterInfo> paraInfos = null;
		if (dataTypes != null && dataTypes.size() > 0) {
			paraInfos = new ArrayList<ParameterInfo>();
			int i = 0;
			for (Class<? extends DataType> dataType : dataTypes) {
				ParameterInfo param = new ParameterInfo();
				if (dataType != null) {
					param.dataType(toDataTypeEnum(dataType));
				}
				// Argument kinds are matched to data types by position. The index i advances only
				// when argTypes is non-empty, so argTypes must be at least as long as dataTypes.
				if (argTypes != null && argTypes.size() > 0) {
					ARG_TYPE argType = argTypes.get(i);
					if (argType != null) {
						if (ARG_TYPE.SINGLE != argType) {
							param.isSingle(false);
						} else {
							param.isSingle(true);
						}
					}
					i = i + 1;
				}

				paraInfos.add(param);
			}
			entity.parameters(paraInfos);
		} else {
			// An entry with no parameters yields null, not an empty list, matching how
			// createFunction stores such a function.
			entity.parameters(null);
		}

		VariableParametersInfo varArgs = null;
		VarArgsInfo varArgsInfo = func.getVarArgsDetails();
		if (varArgsInfo != null) {
			int minParamNumber = varArgsInfo.getMinInputParams();
			int maxParamNumber = varArgsInfo.getMaxInputParams();
			Class<? extends DataType> type = varArgsInfo.getTypeOfParams();
			// The int counts are boxed because the model setters take Integer.
			varArgs = new VariableParametersInfo().minParamNumber(new Integer(minParamNumber))
					.maxParamNumber(new Integer(maxParamNumber));

			if (type != null) {
				varArgs.dataType(toDataTypeEnum_v(varArgsInfo.getTypeOfParams()));
			}
			ARG_TYPE argType = varArgsInfo.getArgType();
			if (argType != null) {
				if (argType == ARG_TYPE.SINGLE) {
					varArgs.isSingle(true);
				} else {
					varArgs.isSingle(false);
				}
			}
			entity.variableParameters(varArgs);
		}

		Class<? extends DataType> returnDataType = func.getReturnType();
		ARG_TYPE returnArgType = func.getReturnValueType();

		ParameterInfo returnType = new ParameterInfo();
		if (returnDataType != null) {
			returnType.dataType(toDataTypeEnum(returnDataType));
		}
		if (returnArgType != null) {
			if (ARG_TYPE.SINGLE == returnArgType) {
				returnType.isSingle(true);
			} else {
				returnType.isSingle(false);
			}
		}
		entity.returnType(returnType);
		return entity;
	}

	// <limit=n & offset=m api
	public Response getFunctions(final String appName, final String q, final Integer limit, final Integer offset) {
		return handle(new Supplier() {
			@Override
			public Response get() throws JpsException {

				// The query string is parsed into a SCIM filter and converted into a
				// FunctionSearchQuery. All matching entries are fetched, and paging is then
				// applied in memory.
				SCIMFilter filter = new SCIMFilterParser(q).parse();

				FunctionSearchQuery query = (FunctionSearchQuery) new SearchQueryGenerator(FunctionSearchQuery.class,
						filter).generate();

				ExtensionManager extMgr = getApplication(appName).getExtensionManager();
				List<FunctionEntry> entries = extMgr.getFunctions(query);

				int totalResults = entries.size();
				int count = 0;
				// When the caller omits them, limit defaults to 50 and offset to 0.
				int l = getIntParam(limit, 50, "limit");
				int o = getIntParam(offset, 0, "offset");
				// An offset equal to totalResults is allowed and yields an empty page; only a
				// larger offset is rejected.
				if (totalResults < o) {
					throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12111",
							new Object[] { "totalNumber", "offset" });
				}

				List<Function> items = new ArrayList<Function>();
				// For example, with 120 results, offset 100 and limit 50, items 100 to 119 are
				// returned, count is 20, and hasMore is false because 120 < 120 does not hold.
				// With offset 0 the count is 50 and hasMore is true.
				for (int i = o; i < (o + l) && i < totalResults; i++) {
					FunctionEntry entry = entries.get(i);
					items.add(toJson(entry));
					count++;
				}
				Functions ress = new Functions().totalResults(totalResults).limit(l).count(count)
						.hasMore((o + count) < totalResults).offset(o).items(items);

				return okResponse(ress);
			}
		});
	}


	/**
	 * Converts the stored entry with toJson so that both sides are model objects, then compares
	 * them with Objects.deepEquals, which relies on the model classes' equals methods. The
	 * parameter comparison is skipped when both sides are null or empty, so a null list and an
	 * empty list count as unchanged.
	 */
	private void checkIfModificationSupported(FunctionEntry oldEntry, Function newFunc) throws InvalidArgumentException {
		Function oldFunc = toJson(oldEntry);
		if (!Objects.deepEquals(newFunc.getReturnType(), oldFunc.getReturnType())) {
			throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-00124",
					new Object[] { "Modification of returnType" });
		}
		if (!(newFunc.getParameters() == null || newFunc.getParameters().size() == 0)
				|| !(oldFunc.getParameters() == null || oldFunc.getParameters().size() == 0)) {
			if (!Objects.deepEquals(newFunc.getParameters(), oldFunc.getParameters())) {
				throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-00124",
						new Object[] { "Modification of parameters" });
			}
		}
		if (!Objects.deepEquals(newFunc.getVariableParameters(), oldFunc.getVariableParameters())) {
			throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-00124",
					new Object[] { "Modification of variableParameters" });
		}
	}

	/**
	 * Only displayName, description and functionClass can change. The function is located by name,
	 * and any change to returnType, parameters or variableParameters is rejected.
	 */
	public Response modifyFunction(final String appName, final Function func) {
		return handle(new Supplier() {
			@Override
			public Response get() throws JpsException {

				// Runs validation on the whole request, so the signature fields are required here
				// even though they cannot be changed.
				validateFunction(func);
				ExtensionManager extMgr = getApplication(appName).getExtensionManager();

				// Unlike getFunction, this method does not turn a PolicyObjectNotFoundException
				// into a not-found response; the exception goes to handle.
				FunctionEntry entry = extMgr.getFunction(func.getName());

				// Must run before the setters below so that a rejected request leaves the fetched
				// entry unchanged.
				checkIfModificationSupported(entry, func);
				entry.setDisplayName(func.getDisplayName());
				entry.setDescription(func.getDescription());
				entry.setFunctionClassName(func.getFunctionClass());
				extMgr.modifyFunction(entry);

				// Returns an ok response with a null entity.
				return okResponse(null);
			}
		});
	}

	public Response getFunction(final String appName, final String funcName) {
		return handle(new Supplier() {
			@Override
			public Response get() throws JpsException {

				// The application lookup sits inside the try as well, so a
				// PolicyObjectNotFoundException from either call yields the not-found response.
				// Other JpsExceptions go to handle.
				try {
					ExtensionManager extMgr = getApplication(appName).getExtensionManager();
					FunctionEntry entry = extMgr.getFunction(funcName);
					return okResponse(toJson(entry));
				} catch (PolicyObjectNotFoundException e) {
					return notFoundResponse();
				}
			}
		});
	}

}
