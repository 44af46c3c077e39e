// Stand-in for oracle.binding: the named bindings of one page definition.
package oracle.binding;

public interface BindingContainer
{
  Object get(Object name);

  Object getControlBinding(String name);
}
