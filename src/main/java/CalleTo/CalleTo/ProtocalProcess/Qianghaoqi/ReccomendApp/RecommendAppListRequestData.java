/*
 * Request input for the recommended app list; it carries no fields.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp;

public class RecommendAppListRequestData {
}
