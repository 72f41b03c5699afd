// Stand-in for play-services-tasks' internal listener holder (zzb).
package taskutil;

public class TaskHandle
{
}
