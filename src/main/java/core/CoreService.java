package core;

/** The app's core services, bound to DefaultCoreService in the core module. */
public interface CoreService {
}
