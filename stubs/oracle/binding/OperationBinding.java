// Stand-in for oracle.binding: an operation binding (a method or built-in action) of a page definition.
package oracle.binding;

public interface OperationBinding
{
  Object execute();
}
