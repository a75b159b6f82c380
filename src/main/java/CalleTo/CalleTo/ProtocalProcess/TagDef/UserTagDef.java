package CalleTo.CalleTo.ProtocalProcess.TagDef;

/**
 * Tag names of the user protocols. UploadImageResponseJsonParser implements it; it uses none of
 * them, so none is declared here.
 */
public interface UserTagDef {
}
