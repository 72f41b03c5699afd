// Stand-in for Koin's BeanDefinition as R8 renamed it (factory = its definition lambda), for copied Koin code.
package definitions;

public class Definition {
    public Factory factory;

    public interface Factory {
        Object create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters);
    }
}
