package oracle.sysman.emas.model.security.config;

public class SecurityConfigUtil
{
}
